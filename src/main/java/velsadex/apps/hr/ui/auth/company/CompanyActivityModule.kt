/*
 * Dagger module that puts CompanyViewModel into the view model map under its class, for the
 * map-based view model lookup.
 */
package velsadex.apps.hr.ui.auth.company

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class CompanyActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(CompanyViewModel::class)
    abstract fun provideViewModel(companyViewModel: CompanyViewModel): ViewModel
}
