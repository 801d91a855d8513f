/*
 * Describes one line item of a claim, stored in the claim_item table and also mapped from JSON by
 * Gson. The claim_id column links each item to its parent Claim row. The companion object supplies
 * a data-binding adapter that shows the item's photo in an ImageView through Glide. The photo is
 * loaded from a URL when foto holds one, and otherwise decoded from the string itself.
 */
package velsadex.apps.hr.data.room.claim

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

import velsadex.apps.hr.R
import velsadex.apps.hr.util.BitmapOperator

/**
 * Room turns on SQLite foreign keys, so a non-null claim_id must match an existing claim id, which
 * means the parent Claim has to be inserted first. A null claimId passes the check. With no
 * onDelete action set, deleting a claim that still has items fails.
 */
@Entity(
    tableName = "claim_item",
    foreignKeys = [
        ForeignKey(
            entity = Claim::class,
            parentColumns = ["id"],
            childColumns = ["claim_id"]
        )
    ]
)
/**
 * Every field except id defaults to null, so an item can be built with only the values that are
 * known.
 */
data class ClaimItem(
    @PrimaryKey(autoGenerate = false)
    @Expose
    @SerializedName("id")
    val id : Int = 0,
    @Expose
    @SerializedName("nominal")
    val nominal: Long? = null,
    @Expose
    @SerializedName("tanggal")
    val tanggal: String? = null,
    @Expose
    @SerializedName("deskripsi")
    val deskripsi: String? = null,
    @Expose
    @SerializedName("foto")
    val foto: String? = null,
    @Expose
    @SerializedName("id_kategori")
    val idKategori: Int? = null,
    @Expose
    @SerializedName("nama_kategori")
    val namaKategori: String? = null,
    @ColumnInfo(name = "claim_id")
    @Expose
    @SerializedName("claim_id")
    val claimId: Int? = null
) {
    companion object {
        /**
         * Used in layouts as foto_claim bound to a ClaimItem. JvmStatic is required because data
         * binding calls the adapter as a static method.
         */
        @BindingAdapter("foto_claim")
        @JvmStatic
        fun loadImage(view: ImageView, item: ClaimItem?) {
            // A null item returns without touching the view, so whatever image it showed before
            // stays.
            item?.let {
                // Turns the corner radius from a dimension resource into pixels for
                // RoundedCorners.
                val roundCorner = view.context.resources.getDimensionPixelSize(R.dimen.round_corner_10)
                // The placeholder is shown while either branch loads.
                val options = RequestOptions()
                    .placeholder(R.drawable.bg_note_form)
                // This is a substring test, so http and https addresses, and any string containing
                // http, are handed to Glide as a URL. Other strings go to the Base64 path.
                if (item.foto?.contains("http") == true){
                    // CenterCrop runs before RoundedCorners, so the corners are rounded on the
                    // cropped bounds of the view.
                    Glide.with(view.context)
                        .load(item.foto)
                        .apply(options)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(roundCorner)
                        )
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(view)
                }
                else{
                    // a non-URL photo is stored as Base64 image data; no photo clears the view
                    item.foto?.let {
                        // The decoded bitmap is passed to Glide so it gets the same placeholder,
                        // crop, corners and fade as a URL image.
                        val bitmap = BitmapOperator().decodeBase64(view.context, it)
                        Glide.with(view.context)
                            .load(bitmap)
                            .apply(options)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(roundCorner)
                            )
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view)
                    } ?: Glide.with(view.context).clear(view)
                }
            }
        }
    }
}
