package velsadex.apps.hr.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import androidx.work.Configuration

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import org.greenrobot.eventbus.EventBus

import velsadex.apps.hr.data.model.EventBusModel

import velsadex.apps.hr.injection.DaggerAppComponent

/**
 * The application: builds the Dagger graph. WorkManager is not started here; it initialises itself
 * from getWorkManagerConfiguration the first time WorkManager.getInstance is called.
 */
class Core : DaggerApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // GPS switched off or on: the screen in front shows or closes its location dialog
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Receivers registered without a handler run on the main thread; each subscriber's
                // thread mode decides where the event is handled.
                EventBus.getDefault().post(EventBusModel.LocationState(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)))
            }
        }, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
