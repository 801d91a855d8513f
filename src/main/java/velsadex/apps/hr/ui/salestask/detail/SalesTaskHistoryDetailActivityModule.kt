/*
 * Registers SalesTaskHistoryDetailViewModel in the injected ViewModel map under its class key, so
 * the shared factory can build the detail screen's ViewModel.
 */
package velsadex.apps.hr.ui.salestask.detail

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class SalesTaskHistoryDetailActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SalesTaskHistoryDetailViewModel::class)
    abstract fun provideViewModel(salesTaskHistoryDetailViewModel: SalesTaskHistoryDetailViewModel): ViewModel
}
