package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Request body of a new outlet, sent as JSON; fields left null are left out.
 */
data class MedisendOutletSubmit(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("id_area") var idArea: Int? = null,
    @Expose @SerializedName("id_homebase") var idHomebase: Int? = null,
    @Expose @SerializedName("latitude") var latitude: String? = null,
    @Expose @SerializedName("longitude") var longitude: String? = null
) : Serializable
