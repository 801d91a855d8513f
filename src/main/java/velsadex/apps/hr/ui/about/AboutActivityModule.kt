/*
 * Dagger module that puts AboutViewModel into the view model map under its class, for the
 * map-based view model lookup.
 */
package velsadex.apps.hr.ui.about

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class AboutActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun provideViewModel(aboutViewModel: AboutViewModel): ViewModel
}
