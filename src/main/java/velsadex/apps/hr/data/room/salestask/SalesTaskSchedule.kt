/*
 * Holds one scheduled outlet visit decoded from JSON, with all fields nullable, and derives a
 * radius in meters and a check-in record from it.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SalesTaskSchedule(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("outlet_name") val outletName: String?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("id_outlet") val idOutlet: Int?,
    @Expose @SerializedName("radius") val radius: Int?,
    @Expose @SerializedName("radius_type") val radiusType: String?,
    @Expose @SerializedName("lat") val lat: String?,
    @Expose @SerializedName("lng") val lng: String?,
    @Expose @SerializedName("date") val date: String?
) : Serializable {

    /**
     * A null radius counts as 0, and only the exact string "kilometers" scales it, so 2 becomes
     * 2000; any other or null type leaves the value as is.
     */
    fun radiusInMeters(): Int {
        val base = radius ?: 0
        return if (radiusType == "kilometers") base * 1000 else base
    }

    /**
     * A null latLng gives null device coordinates; otherwise its Double latitude and longitude
     * become strings, passed beside the schedule's own lat and lng.
     */
    fun toCheckIn(timeCheckIn: String?, latLng: LatLng?): SalesTaskCheckInData = SalesTaskCheckInData(
        null,
        outletName,
        type,
        null,
        idOutlet,
        id,
        radius,
        radiusType,
        timeCheckIn,
        latLng?.let { "${it.latitude}" },
        latLng?.let { "${it.longitude}" },
        lat,
        lng,
        date
    )
}
