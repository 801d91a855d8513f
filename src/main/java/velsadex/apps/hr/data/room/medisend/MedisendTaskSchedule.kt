/*
 * Holds one scheduled outlet visit as read from JSON and turns it into check-in data.
 * radiusInMeters converts the radius to meters based on its unit. toCheckIn copies the schedule
 * fields, along with a check-in time and position, into a MedisendCheckInData.
 */
package velsadex.apps.hr.data.room.medisend

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedisendTaskSchedule(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("outlet_name") val outletName: String?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("id_outlet") val idOutlet: Int?,
    @Expose @SerializedName("radius") val radius: Int?,
    @Expose @SerializedName("radius_type") val radiusType: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("lat") val lat: String?,
    @Expose @SerializedName("lng") val lng: String?,
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("distance_in_km") val distanceInKm: Int?,
    @Expose @SerializedName("is_updateable") val isUpdateable: Boolean?
) : Serializable {

    /**
     * A missing radius counts as 0. Only the exact type "kilometers" scales the value, so 2
     * becomes 2000; any other or null type returns it unchanged.
     */
    fun radiusInMeters(): Int {
        val radiusVal = radius ?: 0
        return when (radiusType) {
            "kilometers" -> radiusVal * 1000
            else -> radiusVal
        }
    }

    /**
     * Arguments are positional, so their order must match the MedisendCheckInData constructor. The
     * radius is passed raw rather than converted, and a null latLng gives null coordinate strings.
     */
    fun toCheckIn(timeCheckIn: String?, latLng: LatLng?): MedisendCheckInData {
        return MedisendCheckInData(
            null,
            outletName,
            type,
            status,
            null,
            idOutlet,
            id,
            radius,
            radiusType,
            timeCheckIn,
            latLng?.latitude?.toString(),
            latLng?.longitude?.toString(),

            lat,
            lng,
            date,
            address,

            distanceInKm
        )
    }

}
