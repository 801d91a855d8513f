/*
 * Holds one visit location read from JSON, with coordinates kept as strings, and is Serializable
 * so it can be written whole with Java serialization. Its companion gives data binding a
 * salesVisitLocation attribute that draws the location on a MapView: once the map is ready it
 * replaces the markers with one pin and centres the camera on it.
 */
package velsadex.apps.hr.data.room.salesvisit

import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import velsadex.apps.hr.R

data class SalesVisitLocation(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("latitude")
    @Expose
    val latitude: String?,
    @SerializedName("longitude")
    @Expose
    val longitude: String?,
    @SerializedName("radius")
    @Expose
    val radius: Int?,
    @SerializedName("radius_in_meter")
    @Expose
    val radiusInMeter: Int?,
    @SerializedName("radius_type")
    @Expose
    val radiusType: String?,
    @SerializedName("duration")
    @Expose
    val duration: String?,
    @SerializedName("actual_check_in")
    @Expose
    val actualCheckIn: String?,
    @SerializedName("actual_check_out")
    @Expose
    val actualCheckOut: String?
) : Serializable {
    companion object {
        /**
         * Data binding needs a static method here, so the companion function is exposed as one.
         */
        @JvmStatic
        @BindingAdapter("salesVisitLocation")
        fun loadLocation(mapView: MapView, salesVisitLocation: SalesVisitLocation?) {
            // The map is delivered asynchronously; each binding clears the markers of the one
            // before and adds its own.
            mapView.getMapAsync { map ->
                salesVisitLocation?.let {
                    // Runs only for a non-null location, so binding null leaves the earlier pin
                    // showing.
                    map.clear()
                    // A missing or non-numeric coordinate falls back to 0.0.
                    val thisLatLng = LatLng(
                        it.latitude?.toDoubleOrNull() ?: 0.0,
                        it.longitude?.toDoubleOrNull() ?: 0.0
                    )
                    // Panning is turned off so the view stays fixed on the pin.
                    map.uiSettings?.isScrollGesturesEnabled = false
                    // Padding is in pixels (left 16, bottom 196); the camera centres within the
                    // area that remains, so the pin sits above the view's middle.
                    map.setPadding(16, 0, 0, 196)
                    map.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_detail_task_vist_location_blue))
                            .position(thisLatLng)
                            .title(it.name)
                    )
                    // Jumps without animation to zoom 17; a latitude of "abc" with a null
                    // longitude lands on 0.0, 0.0.
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(thisLatLng.latitude, thisLatLng.longitude),
                            17f
                        )
                    )
                }
            }
        }
    }
}
