/*
 * Adds MedisendScheduleViewModel to Dagger's ViewModel map under its class key, so the activity's
 * viewModel can be built from it.
 */
package velsadex.apps.hr.ui.medisend.schedule

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class MedisendScheduleActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(MedisendScheduleViewModel::class)
    abstract fun provideViewModel(viewModel: MedisendScheduleViewModel): ViewModel
}
