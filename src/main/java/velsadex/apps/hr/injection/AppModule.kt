package velsadex.apps.hr.injection

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

import velsadex.apps.hr.base.ViewModelFactory

@Module
abstract class AppModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Declares the view model map, so it exists (empty) for activities whose module binds no view
     * model. Each activity module adds its entries with @IntoMap @ViewModelKey.
     */
    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>

    companion object {
        // Context is always the Application and never an activity, so holding it cannot keep an
        // activity alive.
        @Provides
        fun provideContext(application: Application): Context = application

        /**
         * Initialises WorkManager on first use (Core is its Configuration.Provider).
         */
        @Provides
        fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

        // Unscoped, so each injection point gets the client returned by a fresh call.
        @Provides
        fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
    }
}
