/*
 * Room entity and Gson model of a visit. It stores keperluan, alasan, description, address,
 * coordinates, created_at and a photo list, keyed by server id. It is Serializable, and its
 * companion supplies the data-binding adapter visitLocation. That adapter centres a MapView on the
 * visit and adds a single marker for it.
 */
package velsadex.apps.hr.data.room.visit

import androidx.databinding.BindingAdapter
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmStatic

import velsadex.apps.hr.R

/**
 * Every field has a default, so Visit() is valid and yields id 0 with all other fields null.
 */
@Entity(tableName = "visit")
data class Visit(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("keperluan")
    val keperluan: String? = null,
    @Expose
    @SerializedName("alasan")
    val alasan: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("address")
    val address: String? = null,
    @Expose
    @SerializedName("latitude")
    val latitude: Double? = null,
    @Expose
    @SerializedName("longitude")
    val longitude: Double? = null,
    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null,
    @Expose
    @SerializedName("photo")
    val photo: List<String>? = null
) : Serializable {
    /**
     * JvmStatic compiles loadLocation as a static method, the form in which data binding calls a
     * BindingAdapter without an instance.
     */
    companion object {
        /**
         * Marks the visit's place on the map once the map is ready; a visit without coordinates
         * leaves the map untouched.
         */
        @JvmStatic
        @BindingAdapter("visitLocation")
        fun loadLocation(mapView: MapView, visit: Visit?) {
            // The early returns happen before getMapAsync, so no map callback is queued for a
            // visit lacking either coordinate, and lat and lng are captured as non-null doubles.
            val lat = visit?.latitude ?: return
            // visit is known to be non-null here, because the line above returned otherwise.
            val lng = visit.longitude ?: return
            // The callback may run after this method returns and uses the lat and lng captured at
            // bind time; clear drops markers from any earlier binding.
            mapView.getMapAsync { map ->
                map.clear()
                // Both values were checked above, so unlike SalesTaskOutlet no 0.0 fallback is
                // needed.
                val location = LatLng(lat, lng)
                // Turns off panning by hand so the marker stays centred; other gestures keep their
                // settings.
                map.uiSettings?.isScrollGesturesEnabled = false
                // Moves without animation to zoom level 17; for example, latitude -6.2 and
                // longitude 106.8 centre the map on that point.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                // The marker title is the visit's address, which may be null.
                map.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_user_location_blue))
                        .position(location)
                        .title(visit.address)
                )
            }
        }
    }
}
