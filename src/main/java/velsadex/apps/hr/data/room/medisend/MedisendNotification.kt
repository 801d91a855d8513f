/*
 * Holds one notification read from JSON by Gson, where each field is filled from the key named in
 * its @SerializedName, and converts it into a MedisendTaskSchedule through toSchedule.
 */
package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a JSON object missing any key still parses and leaves that field
 * null.
 */
data class MedisendNotification(
    @Expose @SerializedName("id")
    val id: Int?,

    @Expose @SerializedName("id_companies")
    val idCompanies: Int?,

    @Expose @SerializedName("id_karyawan")
    val idKaryawan: Int?,

    @Expose @SerializedName("id_schedule")
    val idSchedule: Int?,

    @Expose @SerializedName("title")
    val title: String?,

    @Expose @SerializedName("id_outlet")
    val idOutlet: Int?,

    @Expose @SerializedName("outlet_name")
    val outletName: String?,

    @Expose @SerializedName("radius")
    val radius: Int?,

    @Expose @SerializedName("radius_type")
    val radiusType: String?,

    @Expose @SerializedName("lat")
    val lat: String?,

    @Expose @SerializedName("lng")
    val lng: String?,

    @Expose @SerializedName("address")
    val address: String?,

    @Expose @SerializedName("date")
    val date: String?,

    @Expose @SerializedName("distance_in_km")
    val distanceInKm: Int?,

    @Expose @SerializedName("is_updateable")
    val isUpdateable: Boolean?,

    @Expose @SerializedName("status")
    val status: String?,

    @Expose @SerializedName("type")
    val type: String?,
) : Serializable {
    /**
     * Arguments are passed by position, so their order must match the MedisendTaskSchedule
     * constructor. The fields id, idCompanies, idKaryawan and title are dropped, and null values
     * pass through unchanged.
     */
    fun toSchedule(): MedisendTaskSchedule {
        // idSchedule, not id, supplies the first argument.
        return MedisendTaskSchedule(
            idSchedule,
            outletName,
            status,
            type,
            idOutlet,
            radius,
            radiusType,
            address,
            lat,
            lng,
            date,
            distanceInKm,
            isUpdateable
        )
    }
}
