/*
 * Binds SettingViewModel into Dagger's ViewModel map under its class key, so it can be injected.
 */
package velsadex.apps.hr.ui.setting

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class SettingActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun provideViewModel(settingViewModel: SettingViewModel): ViewModel
}
