/*
 * Carries a sales-task outlet parsed from JSON, with its coordinates kept as strings; the class is
 * Serializable. Its companion supplies the data-binding adapter salesTaskLocation. A layout sets
 * that adapter on a MapView, and it centres the map on the outlet and adds a marker there.
 */
package velsadex.apps.hr.data.room.salestask

import androidx.databinding.BindingAdapter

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
 * latitude and longitude stay as the strings the JSON gives; loadLocation turns them into doubles
 * only when drawing.
 */
data class SalesTaskOutlet(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("pic") val pic: String?,
    @Expose @SerializedName("area_name") val areaName: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("phone") val phone: String?,
    @Expose @SerializedName("latitude") val latitude: String?,
    @Expose @SerializedName("longitude") val longitude: String?
) : Serializable {
    /**
     * JvmStatic compiles loadLocation as a static method, the form in which data binding calls a
     * BindingAdapter without an instance.
     */
    companion object {
        /**
         * Marks the outlet on the map once it is ready; a null outlet leaves the map untouched.
         */
        @JvmStatic
        @BindingAdapter("salesTaskLocation")
        fun loadLocation(mapView: MapView, outlet: SalesTaskOutlet?) {
            // getMapAsync runs the block once the map is ready, which may be after this method has
            // returned.
            mapView.getMapAsync { map ->
                outlet?.let {
                    // Clearing first removes markers from an earlier binding, so after rebinding
                    // only this outlet's marker remains.
                    map.clear()
                    // A missing or unparsable coordinate becomes 0.0: latitude "-6.2" with
                    // longitude "abc" gives LatLng(-6.2, 0.0), and the marker is still drawn.
                    val location = LatLng(it.latitude?.toDoubleOrNull() ?: 0.0, it.longitude?.toDoubleOrNull() ?: 0.0)
                    // Turns off panning by hand so the outlet stays in view; other gestures keep
                    // their settings.
                    map.uiSettings?.isScrollGesturesEnabled = false
                    // Moves without animation to zoom level 17, centred on the outlet.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                    // Adds one marker with the blue location icon and the outlet name as its
                    // title.
                    map.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_user_location_blue))
                            .position(location)
                            .title(it.name)
                    )
                }
            }
        }
    }
}
