/*
 * Registers HelpViewModel in the Dagger ViewModel map under its class key, for a factory that
 * looks view models up by class.
 */
package velsadex.apps.hr.ui.help

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class HelpActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    abstract fun provideViewModel(helpViewModel: HelpViewModel): ViewModel
}
