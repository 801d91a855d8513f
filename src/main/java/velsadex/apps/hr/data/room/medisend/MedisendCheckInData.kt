package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Medisend twin of SalesTaskCheckInData, with the visit status, outlet address and distance
 * added; MedisendTaskSchedule.toCheckIn fills it by position.
 */
data class MedisendCheckInData(
    @Expose @SerializedName("id") var id: Int?,
    @Expose @SerializedName("outlet_name") val outletName: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("id_area") val idArea: Int?,
    @Expose @SerializedName("id_outlet") val idOutlet: Int?,
    @Expose @SerializedName("id_schedule") val idSchedule: Int?,
    @Expose @SerializedName("outlet_radius") val outletRadius: Int?,
    @Expose @SerializedName("outlet_radius_type") val outletRadiusType: String?,
    @Expose @SerializedName("checkin") val checkin: String?,
    @Expose @SerializedName("latitude_in") val latitudeIn: String?,
    @Expose @SerializedName("longitude_in") val longitudeIn: String?,
    @Expose @SerializedName("outlet_lat") val outletLat: String?,
    @Expose @SerializedName("outlet_lng") val outletLng: String?,
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("distance_in_km") val distanceInKm: Int?
) : Serializable
