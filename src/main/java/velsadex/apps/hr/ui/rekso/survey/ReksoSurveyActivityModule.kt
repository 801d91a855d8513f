/*
 * Adds ReksoSurveyViewModel to Dagger's ViewModel map under its class key, so the activity's
 * viewModel can be built from it.
 */
package velsadex.apps.hr.ui.rekso.survey

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class ReksoSurveyActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReksoSurveyViewModel::class)
    abstract fun provideViewModel(viewModel: ReksoSurveyViewModel): ViewModel
}
