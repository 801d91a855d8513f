package velsadex.apps.hr.ui.salesvisit.facerec

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

/**
 * Binds SalesVisitFaceRecognitionViewModel into the ViewModel map under its class key, so the
 * factory can build it.
 */
@Module
abstract class SalesVisitFaceRecognitionActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(SalesVisitFaceRecognitionViewModel::class)
    abstract fun provideViewModel(viewModel: SalesVisitFaceRecognitionViewModel): ViewModel
}
