/*
 * Dagger module that puts LoginViewModel into the view model map under its class, for the
 * map-based view model lookup.
 */
package velsadex.apps.hr.ui.auth.login

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class LoginActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun provideViewModel(loginViewModel: LoginViewModel): ViewModel
}
