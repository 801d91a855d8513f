/*
 * Maps a user record between JSON (via Gson names) and a single Room table "user", and supplies
 * the "foto" data-binding adapter. The adapter first shows a drawable built from the user's name
 * and the avatar colour, then, only when a photo URL exists, has Glide load it over that drawable,
 * circle-cropped with a cross-fade.
 */
package velsadex.apps.hr.data.room.user

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import velsadex.apps.hr.R
import velsadex.apps.hr.util.StringMasker

/**
 * idUser defaults to 1, so every User built without an explicit idUser gets the same primary key;
 * isLogin has no Gson annotations and starts false.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey @SerializedName("id_user") @Expose val idUser: Int = 1,
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("gender") @Expose val gender: String?,
    @SerializedName("userid") @Expose val userid: String?,
    @SerializedName("email") @Expose val email: String?,
    @SerializedName("phone") @Expose val phone: String?,
    @SerializedName("position") @Expose val position: String?,
    @SerializedName("address") @Expose val address: String?,
    @SerializedName("lang") @Expose val lang: String?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("company_name") @Expose val companyName: String?,
    @SerializedName("company_id") @Expose val companyId: Int?,
    @SerializedName("total_leave") @Expose val totalLeave: Int?,
    @SerializedName("total_leave_quote") @Expose val totalQuote: Int?,
    @SerializedName("tracking_location") @Expose val trackingLocation: Boolean?,
    val isLogin: Boolean = false
) {
    companion object {
        // Shows the initials avatar, then loads the photo over it when one is set
        @BindingAdapter("foto")
        @JvmStatic
        fun loadImage(view: ImageView, user: User) {
            val drawable = StringMasker().generateTextDrawable(
                StringMasker().getInitial(user.name),
                ContextCompat.getColor(view.context, R.color.avatar)
            )
            // Set before any load, so the view shows initials when the photo is null or empty, or
            // while Glide is still fetching it.
            view.setImageDrawable(drawable)
            val url: String? = user.photo
            if (!url.isNullOrEmpty()) {
                // The same initials drawable serves as Glide's placeholder, so the view keeps
                // showing it until the photo arrives.
                val options = RequestOptions()
                    .placeholder(drawable)
                    .centerCrop()
                Glide.with(view.context).load(user.photo)
                    .apply(options)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }
        }
    }
}
