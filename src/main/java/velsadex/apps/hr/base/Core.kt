package velsadex.apps.hr.base

import androidx.work.Configuration

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import velsadex.apps.hr.injection.DaggerAppComponent

/**
 * The application: builds the Dagger graph. WorkManager is not started here; it initialises itself
 * from getWorkManagerConfiguration the first time WorkManager.getInstance is called.
 */
class Core : DaggerApplication(), Configuration.Provider {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
