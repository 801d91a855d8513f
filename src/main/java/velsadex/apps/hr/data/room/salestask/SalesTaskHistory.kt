/*
 * Holds one sales task visit as mapped by Gson: the employee, the outlet, check-in and check-out
 * times and coordinates, the signature and the images. Two data-binding adapters render it. The
 * signature adapter loads either a URL or a base64 string into an ImageView through Glide, and on
 * click posts an ImageData event. The location adapter waits for the map, adds a marker for each
 * check-in or check-out coordinate pair that parses, and animates the camera to fit them.
 * Coordinates are stored as strings and parsed only when shown.
 */
package velsadex.apps.hr.data.room.salestask

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.ImageString
import velsadex.apps.hr.util.BitmapOperator

data class SalesTaskHistory(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("id_companies")
    val idCompanies: Int?,
    @Expose
    @SerializedName("id_schedule")
    val idSchedule: Int?,
    @Expose
    @SerializedName("id_area")
    val idArea: Int?,
    @Expose
    @SerializedName("id_outlet")
    val idOutlet: Int?,
    @Expose
    @SerializedName("id_karyawan")
    val idKaryawan: Int?,
    @Expose
    @SerializedName("nama_karyawan")
    val namaKaryawan: String?,
    @Expose
    @SerializedName("task_type")
    val taskType: String?,
    @Expose
    @SerializedName("customer")
    val customer: String?,
    @Expose
    @SerializedName("is_order")
    val isOrder: Boolean?,
    @Expose
    @SerializedName("is_pay")
    val isPay: Boolean?,
    @Expose
    @SerializedName("ttd")
    val ttd: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("checkin")
    val checkin: String?,
    @Expose
    @SerializedName("checkout")
    val checkout: String?,
    @Expose
    @SerializedName("lat_in")
    val latIn: String?,
    @Expose
    @SerializedName("lng_in")
    val lngIn: String?,
    @Expose
    @SerializedName("lat_out")
    val latOut: String?,
    @Expose
    @SerializedName("lng_out")
    val lngOut: String?,

    @Expose
    @SerializedName("outlet_name")
    val outletName: String?,

    @Expose
    @SerializedName("date")
    val date: String?,
    @Expose
    @SerializedName("image")
    val image: List<String>?
) : Serializable {
    // Binding adapters must be static for the generated binding code, which is why each method is
    // also marked @JvmStatic.
    companion object {

        /**
         * Layouts bind the signatureImage attribute here. Any string containing http is handed to
         * Glide as a URL, and any other non-empty string is first decoded by BitmapOperator.
         */
        @JvmStatic
        @BindingAdapter("signatureImage")
        fun loadImage(view: ImageView, signatureImage: String?) {
            // Null or empty input clears the view, so a recycled ImageView keeps neither its
            // previous image nor its click listener.
            if (signatureImage.isNullOrEmpty()) {
                Glide.with(view.context).clear(view)
                view.setOnClickListener(null)
                return
            }

            // The dimension resource is read as whole pixels because RoundedCorners takes a pixel
            // radius.
            val dimenRoundedCorner =
                view.context.resources.getDimensionPixelSize(R.dimen.round_corner_10)
            // The placeholder shows until the load finishes, in both branches.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.bg_note_form)

            if (signatureImage.contains("http")) {
                Glide.with(view.context)
                    .load(signatureImage)
                    .apply(requestOptions)
                    .transform(CenterCrop(), RoundedCorners(dimenRoundedCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            } else {
                // Anything that is not a URL is treated as a base64-encoded image
                val bitmap = BitmapOperator().decodeBase64(view.context, signatureImage)
                // The decoded Bitmap goes through the same crop, corner and crossfade steps, so
                // both sources look alike.
                Glide.with(view.context)
                    .load(bitmap)
                    .apply(requestOptions)
                    .transform(CenterCrop(), RoundedCorners(dimenRoundedCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }

            if (signatureImage.isNotEmpty()) {
                // The listener captures the bound string itself rather than the decoded bitmap. A
                // click posts the view plus an ImageString wrapping that string with an empty
                // second value to the default EventBus.
                view.setOnClickListener {
                    EventBus.getDefault()
                        .post(ImageData(view, ImageString(signatureImage, "")))
                }
            }
        }

        /**
         * Layouts bind salesTaskLocation here. With a null record the callback does nothing, so
         * markers from an earlier binding are not cleared.
         */
        @JvmStatic
        @BindingAdapter("salesTaskLocation")
        fun loadLocation(mapView: MapView, salesTaskLocation: SalesTaskHistory?) {
            // The map is configured asynchronously; the callback runs once the map is ready and
            // clears the markers of an earlier binding.
            mapView.getMapAsync { map ->
                salesTaskLocation?.let {
                    map.clear()
                    val boundsBuilder = LatLngBounds.Builder()

                    // Both strings must parse as doubles. For example, latIn "-6.2" with lngIn ""
                    // gives no check-in marker and leaves the bounds without that point.
                    if (it.latIn?.toDoubleOrNull() != null && it.lngIn?.toDoubleOrNull() != null) {
                        val latLng = LatLng(it.latIn.toDouble(), it.lngIn.toDouble())

                        // Scrolling is turned off and the padding is set to 16 px left and 196 px
                        // bottom. Both steps are repeated in each branch, so either marker alone
                        // configures the map.
                        map.uiSettings?.isScrollGesturesEnabled = false
                            map.setPadding(16,0,0,196) // bottom

                        // Check-in and check-out use the same blue icon and differ only by title.
                        map.addMarker(
                            MarkerOptions()
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.ic_map_user_location_blue
                                    )
                                )
                                .position(LatLng(latLng.latitude, latLng.longitude))
                                .title("Check In")
                        )

                        // With only one pair included, the bounds shrink to that single point and
                        // the camera centres on it.
                        boundsBuilder.include(latLng)
                    }

                    // The check-out pair is checked on its own, so it can appear without a
                    // check-in marker.
                    if (it.latOut?.toDoubleOrNull() != null && it.lngOut?.toDoubleOrNull() != null) {
                        val latLng = LatLng(it.latOut.toDouble(), it.lngOut.toDouble())

                        map.uiSettings?.isScrollGesturesEnabled = false
                        map.setPadding(16,0,0,196) // bottom
                        map.addMarker(
                            MarkerOptions()
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.ic_map_user_location_blue
                                    )
                                )
                                .position(LatLng(latLng.latitude, latLng.longitude))
                                .title("Check Out")
                        )
                        boundsBuilder.include(latLng)
                    }
                    // newLatLngBounds with 112 px padding; with neither check-in nor check-out
                    // coordinates build() has no points and throws, and the camera stays.
                    runCatching { boundsBuilder.build() }.onSuccess { bounds ->
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                112
                            )
                        )
                    }
                }
            }
        }
    }
}
