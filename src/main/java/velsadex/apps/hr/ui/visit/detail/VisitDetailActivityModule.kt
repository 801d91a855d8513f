package velsadex.apps.hr.ui.visit.detail

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

/**
 * Puts VisitDetailViewModel into the multibound ViewModel map under its own class key.
 */
@Module
abstract class VisitDetailActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(VisitDetailViewModel::class)
    abstract fun provideViewModel(visitDetailViewModel: VisitDetailViewModel): ViewModel
}
