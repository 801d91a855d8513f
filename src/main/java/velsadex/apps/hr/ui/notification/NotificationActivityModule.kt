/*
 * Adds NotificationViewModel to Dagger's ViewModel map under its class key, so
 * NotificationActivity's viewModel can be built from it.
 */
package velsadex.apps.hr.ui.notification

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class NotificationActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun provideViewModel(notificationViewModel: NotificationViewModel): ViewModel
}
