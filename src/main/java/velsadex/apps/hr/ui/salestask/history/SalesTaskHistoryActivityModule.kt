/*
 * Registers SalesTaskHistoryViewModel in the injected ViewModel map under its class key, so the
 * shared factory can build it for the history screen.
 */
package velsadex.apps.hr.ui.salestask.history

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class SalesTaskHistoryActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SalesTaskHistoryViewModel::class)
    abstract fun provideViewModel(salesTaskHistoryViewModel: SalesTaskHistoryViewModel): ViewModel
}
