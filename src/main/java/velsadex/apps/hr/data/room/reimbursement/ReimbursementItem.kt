/*
 * Stores one reimbursement line item as a Room row and provides a data-binding adapter that shows
 * its photo in an ImageView. The photo field holds either a URL or base64 text: Glide loads a URL
 * directly and gets base64 decoded to a bitmap first, with the same placeholder, crop, rounded
 * corners and cross-fade either way.
 */
package velsadex.apps.hr.data.room.reimbursement

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import velsadex.apps.hr.R
import velsadex.apps.hr.util.BitmapOperator

/**
 * id is null by default so Room generates the key on insert, and reimbursementId ties the item to
 * a Reimbursement only by value.
 */
@Entity(tableName = "reimbursement_item")
data class ReimbursementItem (
    @PrimaryKey(autoGenerate = true) @Expose @field:SerializedName("id")
    val id: Int? = null,
    @Expose @field:SerializedName("nominal")
    val nominal: Long? = null,
    @Expose @field:SerializedName("tanggal")
    val tanggal: String? = null,
    @Expose @field:SerializedName("deskripsi")
    val deskripsi: String? = null,
    @Expose @field:SerializedName("foto")
    val foto: String? = null,
    @Expose @field:SerializedName("id_kategori")
    val idKategori: Int? = null,
    @Expose @field:SerializedName("nama_kategori")
    val namaKategori: String? = null,
    @Expose @field:SerializedName("reimbursement_id")
    val reimbursementId: Int? = null
) {
    companion object {
        /**
         * Layouts use this through the foto_reimbursement attribute, and JvmStatic gives data
         * binding the static method it needs from a companion object.
         */
        @BindingAdapter("foto_reimbursement")
        @JvmStatic
        fun loadImage(view: ImageView, item: ReimbursementItem?) {
            // A null item leaves the view as it was.
            item?: return
            val roundCorner = view.context.resources.getDimensionPixelSize(R.dimen.round_corner_10)
            val options = RequestOptions()
                .placeholder(R.drawable.bg_note_form)

            // Only a foto containing "http" is loaded as a URL, and a null foto loads nothing, so
            // the view keeps whatever it showed before.
            if (item.foto?.contains("http") == true) {
                Glide.with(view.context)
                    .load(item.foto)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(roundCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            } else if (item.foto != null) {
                // Values without "http" are decoded as base64 image data
                val bitmap = BitmapOperator().decodeBase64(view.context, item.foto)
                Glide.with(view.context)
                    .load(bitmap)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(roundCorner))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }
        }
    }
}
