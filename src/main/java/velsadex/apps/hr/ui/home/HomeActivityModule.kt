package velsadex.apps.hr.ui.home

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

/**
 * Binds HomeViewModel into the ViewModel map under its class key, so the factory can build it.
 */
@Module
abstract class HomeActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun provideViewModel(homeViewModel: HomeViewModel): ViewModel
}
