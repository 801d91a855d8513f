/*
 * Holds one merchandiser visit record that Gson fills from JSON keys through @SerializedName, and
 * the class is Serializable. The companion object gives data-binding layouts two adapters.
 * "mdLocation" draws the record's string coordinates as one marker on a MapView. "foto_md" loads a
 * photo string into an ImageView with rounded corners and posts a click event on the default
 * EventBus. The string is treated as a URL or as Base64 text.
 */
package velsadex.apps.hr.data.room.merchandiser

import androidx.databinding.BindingAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.ImageString
import velsadex.apps.hr.util.BitmapOperator

/**
 * Every field is nullable, so a key missing from the JSON is left null rather than causing a
 * failure.
 */
data class Merchandiser(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("date")
    @Expose
    val date: String?,
    @SerializedName("date_long")
    @Expose
    val dateLong: Long?,
    @SerializedName("time")
    @Expose
    val time: String?,
    @SerializedName("id_company")
    @Expose
    val idCompany: Int?,
    @SerializedName("id_karyawan")
    @Expose
    val idKaryawan: Int?,
    @SerializedName("karyawan")
    @Expose
    val karyawan: String?,
    @SerializedName("outlet")
    @Expose
    val outlet: String?,
    @SerializedName("outlet_type")
    @Expose
    val outletType: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("qty_installation")
    @Expose
    val qtyInstallation: Int?,
    @SerializedName("id_area")
    @Expose
    val idArea: Int?,
    @SerializedName("area")
    @Expose
    val area: String?,
    @SerializedName("id_team")
    @Expose
    val idTeam: Int?,
    @SerializedName("team")
    @Expose
    val team: String?,
    @SerializedName("lat")
    @Expose
    val lat: String?,
    @SerializedName("lng")
    @Expose
    val lng: String?,
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("foto")
    @Expose
    val foto: List<String?>?,
)  : Serializable {
    companion object {
        @JvmStatic
        @BindingAdapter("mdLocation")
        fun loadLocation(mapView: MapView, mdLocation: Merchandiser?) {
            // Drawing waits for the async map callback; a null record leaves the map as it was.
            mapView.getMapAsync { googleMap ->
                mdLocation?.let {
                    googleMap.clear()
                    // Null or unparseable text falls back to 0.0; for example, lat "abc" gives
                    // latitude 0.0 instead of throwing.
                    val latLng = LatLng(it.lat?.toDoubleOrNull() ?: 0.0, it.lng?.toDoubleOrNull() ?: 0.0)
                    // Scrolling is disabled so the view stays on the record's point at zoom 17.
                    googleMap.uiSettings?.isScrollGesturesEnabled = false
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
                    // Padding is in pixels, 16 left and 196 bottom, which shifts the visible
                    // centre up and right.
                    googleMap.setPadding(16, 0, 0, 196)
                    // The map was cleared above, so rebinding the same MapView keeps one marker.
                    googleMap.addMarker(
                        MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_user_location_blue)).position(latLng)
                            .title(it.outlet)
                    )
                }
            }
        }

        @JvmStatic
        @BindingAdapter("foto_md")
        fun loadImage(view: ImageView, imageUrl: String?) {
            // On null or empty input the view is not changed: no new image and no click listener.
            if (imageUrl == null || imageUrl.isEmpty()) return
            // The corner radius comes from a dimension resource in pixels and is used by both
            // branches.
            val roundCorner = view.context.resources.getDimensionPixelSize(R.dimen.round_corner_10)
            // Any string containing "http" anywhere is loaded as a URL; every other string is
            // decoded as Base64.
            if (imageUrl.contains("http")) {
                val options = RequestOptions().placeholder(R.drawable.bg_note_form)
                Glide.with(view.context)
                    .load(imageUrl)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(roundCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            } else {
                // The decode runs on the calling thread before Glide gets the bitmap.
                val bitmap = BitmapOperator().decodeBase64(view.context, imageUrl)
                val options = RequestOptions().placeholder(R.drawable.bg_note_form)
                Glide.with(view.context)
                    .load(bitmap)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(roundCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }
            // The click posts the view plus the raw string, URL or Base64, with an empty second
            // field.
            view.setOnClickListener{
                EventBus.getDefault().post(ImageData(view, ImageString(imageUrl, "")))
            }
        }
    }
}
