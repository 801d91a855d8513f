/*
 * Dagger module that binds TermViewModel into the ViewModel map under its own class key, so a
 * map-based factory can build it.
 */
package velsadex.apps.hr.ui.term

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class TermActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(TermViewModel::class)
    abstract fun provideViewModel(termViewModel: TermViewModel): ViewModel
}
