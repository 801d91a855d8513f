/*
 * Defines the sales report record, stored in the Room table "sales" and mapped to JSON through its
 * Gson names, together with two data-binding adapters that draw it. The MapView adapter waits for
 * the map, clears it, fixes the camera on the parsed coordinates and adds one marker titled with
 * the buyer name. The ImageView adapter loads a photo string through Glide as either a URL or
 * base64 data, using one placeholder and a rounded crop. A click on that image posts an ImageData
 * event carrying the bound string.
 */
package velsadex.apps.hr.data.room.sales

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.room.Entity
import androidx.room.PrimaryKey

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

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.ImageString
import velsadex.apps.hr.util.BitmapOperator

/**
 * Every column is nullable, so a JSON object missing any field still parses; a null id with
 * autoGenerate lets Room assign a new key on insert.
 */
@Entity(tableName = "sales")
data class Sales(
    @PrimaryKey(autoGenerate = true)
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

    @SerializedName("id_companies")
    @Expose
    val idCompanies: Int?,

    @SerializedName("id_members")
    @Expose
    val idMembers: Int?,

    @SerializedName("latitude")
    @Expose
    val latitude: String?,

    @SerializedName("longitude")
    @Expose
    val longitude: String?,

    @SerializedName("alamat")
    @Expose
    val alamat: String?,

    @SerializedName("deskripsi")
    @Expose
    val deskripsi: String?,

    @SerializedName("qty")
    @Expose
    val qty: Int?,

    @SerializedName("nama_pembeli")
    @Expose
    val namaPembeli: String?,

    @SerializedName("telepon_pembeli")
    @Expose
    val teleponPembeli: String?,

    @SerializedName("sampling")
    @Expose
    val sampling: Int?,

    @SerializedName("id_varian_produk")
    @Expose
    val idVarianProduk: Int?,

    @SerializedName("nama_varian_produk")
    @Expose
    val namaVarianProduk: String?,

    @SerializedName("foto_sampling")
    @Expose
    val fotoSampling: String?,

    @SerializedName("sampling_foto")
    @Expose
    val samplingFoto: List<SalesPhoto>?,

    @SerializedName("produk_foto")
    @Expose
    val produkFoto: List<SalesPhoto>?
) : Serializable {

    companion object {
        @BindingAdapter("salesLocation")
        @JvmStatic
        fun loadLocation(
            mapView: MapView,
            salesLocation: Sales?
        ) {
            // The body runs only once the map is ready; a null Sales leaves the map as it was,
            // including any earlier marker.
            mapView.getMapAsync { map ->
                salesLocation?.let {
                    map.clear()
                    // A null or unparseable coordinate becomes 0.0, so latitude "abc" with
                    // longitude "106.8" places the marker at (0.0, 106.8).
                    val location = LatLng(it.latitude?.toDoubleOrNull() ?: 0.0, it.longitude?.toDoubleOrNull() ?: 0.0)

                    // With scrolling off, the map acts as a fixed preview that stays centred on
                    // the sale at zoom 17.
                    map.uiSettings?.isScrollGesturesEnabled = false
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))

                    // Padding is in pixels (left 16, bottom 196) and shifts the area the map
                    // treats as visible, and so where controls sit.
                    map.setPadding(16, 0, 0, 196)

                    // The map was cleared above, so rebinding the same MapView keeps one marker.
                    map.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_user_location_blue))
                            .position(location)
                            .title(it.namaPembeli)
                    )
                }
            }
        }

        /**
         * Bound through the "foto_sampling" attribute.
         */
        @BindingAdapter("foto_sampling")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?) {
            // Returning early keeps whatever image and click listener the view already had.
            if(imageUrl.isNullOrEmpty())
                return

            // Radius comes from a dimension resource converted to whole pixels, so it scales with
            // screen density.
            val cornerRadius = view.context.resources.getDimensionPixelSize(R.dimen.round_corner_10)
            val options = RequestOptions().placeholder(R.drawable.bg_note_form)

            if (imageUrl.contains("http")) {
                Glide.with(view.context)
                    .load(imageUrl)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            } else {
                // Anything that is not a URL is treated as base64-encoded image data
                // The same rounded, center-cropped transform and placeholder are applied to the
                // decoded bitmap so both paths look identical.
                val bitmap = BitmapOperator().decodeBase64(view.context, imageUrl)

                Glide.with(view.context)
                    .load(bitmap)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }

            // The click posts the original string, URL or base64, with an empty caption, so
            // subscribers receive exactly what was bound.
            view.setOnClickListener {
                // Posted on the default EventBus, so it reaches every subscriber registered there
                // for ImageData.
                EventBus.getDefault().post(ImageData(view, ImageString(imageUrl, "")))
            }

        }
    }
}
