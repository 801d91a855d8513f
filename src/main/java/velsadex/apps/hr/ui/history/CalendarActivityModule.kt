/*
 * Binds CalendarViewModel into the Dagger ViewModel map under its class key, so the ViewModel
 * factory can create it.
 */
package velsadex.apps.hr.ui.history

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import velsadex.apps.hr.injection.anotation.ViewModelKey

@Module
abstract class CalendarActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    abstract fun provideViewModel(calendarViewModel: CalendarViewModel): ViewModel
}
