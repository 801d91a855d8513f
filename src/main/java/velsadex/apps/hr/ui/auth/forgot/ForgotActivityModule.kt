/*
 * Dagger module that puts ForgotViewModel into the view model map under its class, for the
 * map-based view model lookup.
 */
package velsadex.apps.hr.ui.auth.forgot

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class ForgotActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ForgotViewModel::class)
    abstract fun provideViewModel(forgotViewModel: ForgotViewModel): ViewModel
}
