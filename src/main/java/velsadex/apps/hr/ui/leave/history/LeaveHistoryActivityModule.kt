/*
 * Registers LeaveHistoryViewModel in the Dagger ViewModel map under its class key, so the
 * ViewModel factory can create it.
 */
package velsadex.apps.hr.ui.leave.history

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class LeaveHistoryActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(LeaveHistoryViewModel::class)
    abstract fun provideViewModel(leaveHistoryViewModel: LeaveHistoryViewModel): ViewModel
}
