package velsadex.apps.hr.ui.widget.mapview

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.maps.MapView

/**
 * Hands the activity's lifecycle on to its map, which draws only while it gets it: created now,
 * then resumed, paused and destroyed with the activity, and told of low memory.
 */
fun MapView.followLifecycle(activity: ComponentActivity, savedInstanceState: Bundle?) {
    // MapView needs onCreate before any other lifecycle call, so this comes first.
    onCreate(savedInstanceState)
    val memory = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {}
        // Only low-memory calls are forwarded. Configuration changes are ignored.
        override fun onLowMemory() = this@followLifecycle.onLowMemory()
    }
    activity.registerComponentCallbacks(memory)
    activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering before onDestroy stops low-memory calls from reaching the
                // destroyed map.
                activity.unregisterComponentCallbacks(memory)
                onDestroy()
            }
            else -> Unit
        }
    })
}
