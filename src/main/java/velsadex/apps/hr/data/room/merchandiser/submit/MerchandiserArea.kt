/*
 * Pairs a nullable id and name under the JSON keys id and name, and is Serializable.
 */
package velsadex.apps.hr.data.room.merchandiser.submit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchandiserArea(
    @Expose
    @SerializedName("id")
    val id : Int?,

    @Expose
    @SerializedName("name")
    val name : String?
) : Serializable
