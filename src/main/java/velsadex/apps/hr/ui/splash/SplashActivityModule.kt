/*
 * Dagger module that binds SplashViewModel into the ViewModel map under its own class key, so a
 * map-based factory can build it.
 */
package velsadex.apps.hr.ui.splash

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class SplashActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun provideViewModel(splashViewModel: SplashViewModel): ViewModel
}
