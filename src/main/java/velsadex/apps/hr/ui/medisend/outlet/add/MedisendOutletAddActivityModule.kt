/*
 * Adds MedisendOutletAddViewModel to Dagger's ViewModel map under its class key, so the activity's
 * viewModel can be built from that map.
 */
package velsadex.apps.hr.ui.medisend.outlet.add

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class MedisendOutletAddActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(MedisendOutletAddViewModel::class)
    abstract fun provideViewModel(viewModel: MedisendOutletAddViewModel): ViewModel
}
