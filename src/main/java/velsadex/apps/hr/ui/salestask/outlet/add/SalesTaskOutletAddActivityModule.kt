/*
 * Registers SalesTaskOutletAddViewModel in the injected ViewModel map under its class key, so the
 * shared factory can build the add-outlet screen's ViewModel.
 */
package velsadex.apps.hr.ui.salestask.outlet.add

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class SalesTaskOutletAddActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SalesTaskOutletAddViewModel::class)
    abstract fun provideViewModel(salesTaskOutletAddViewModel: SalesTaskOutletAddViewModel): ViewModel
}
