/*
 * Robolectric stand-in (test classpath only) for Google Play services' fused location client.
 * Robolectric has no Play services, so the real FusedLocationProviderClient.getLastLocation()
 * fails ("LocationServices.API is not available on this device"). This shadow answers instead
 * with the last known location set on Robolectric's shadowed android LocationManager
 * (ShadowLocationManager.setLastKnownLocation), the newest over all providers, as a completed
 * Task; with none set the Task holds null, as on a device that has no fix yet. Every other member
 * of the client runs as the library wrote it. A test enables it with
 * @Config(shadows = ShadowFusedLocationProviderClient.class).
 */
package velsadex.stubs.shadows;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class ShadowFusedLocationProviderClient {

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        // The Task is already complete, unlike Play services' one, which finishes later.
        return Tasks.forResult(last);
    }
}
