/*
 * Binds EmployeeListViewModel into the Dagger ViewModel map under its class key, so a factory can
 * build it by class.
 */
package velsadex.apps.hr.ui.employee

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class EmployeeListActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(EmployeeListViewModel::class)
    abstract fun provideViewModel(employeeListViewModel: EmployeeListViewModel): ViewModel
}
