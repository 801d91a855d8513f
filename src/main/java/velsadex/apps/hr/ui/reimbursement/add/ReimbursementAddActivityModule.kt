/*
 * Adds ReimbursementViewModel to Dagger's ViewModel map under its class key. The add activity
 * therefore gets the same ViewModel class that the edit activity is declared with.
 */
package velsadex.apps.hr.ui.reimbursement.add

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey
import velsadex.apps.hr.ui.reimbursement.ReimbursementViewModel

@Module
abstract class ReimbursementAddActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReimbursementViewModel::class)
    abstract fun provideViewModel(reimbursementViewModel: ReimbursementViewModel): ViewModel
}
