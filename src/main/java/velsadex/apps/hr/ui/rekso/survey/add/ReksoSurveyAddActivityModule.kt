/*
 * Registers ReksoSurveyAddViewModel in the Dagger ViewModel map under its own class key, so a
 * map-backed factory can create it by class.
 */
package velsadex.apps.hr.ui.rekso.survey.add

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class ReksoSurveyAddActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReksoSurveyAddViewModel::class)
    abstract fun provideViewModel(viewModel: ReksoSurveyAddViewModel): ViewModel
}
