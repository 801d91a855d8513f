/*
 * Holds one outlet check-in as parsed from JSON, and converts the outlet radius to meters from its
 * stated unit.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Coordinates and the check-in time stay as strings, so callers must parse them; only id can be
 * reassigned.
 */
data class SalesTaskCheckInData(
        @Expose
        @SerializedName("id")
        var id: Int?,
        @Expose
        @SerializedName("outlet_name")
        val outletName: String?,
        @Expose
        @SerializedName("type")
        val type: String?,
        @Expose
        @SerializedName("id_area")
        val idArea: Int?,
        @Expose
        @SerializedName("id_outlet")
        val idOutlet: Int?,
        @Expose
        @SerializedName("id_schedule")
        val idSchedule: Int?,
        @Expose
        @SerializedName("outlet_radius")
        val outletRadius: Int?,
        @Expose
        @SerializedName("outlet_radius_type")
        val outletRadiusType: String?,
        @Expose
        @SerializedName("checkin")
        val checkin: String?,
        @Expose
        @SerializedName("latitude_in")
        val latitudeIn: String?,
        @Expose
        @SerializedName("longitude_in")
        val longitudeIn: String?,
        @Expose
        @SerializedName("outlet_lat")
        val outletLat: String?,
        @Expose
        @SerializedName("outlet_lng")
        val outletLng: String?,
        @Expose
        @SerializedName("date")
        val date: String?) : Serializable {
    /**
     * Converts the radius to meters: a missing radius counts as 0, and only the exact type
     * "kilometers" is scaled.
     */
    fun radiusInMeters(): Int {
        val rad = outletRadius ?: 0
        // For example, 2 with "kilometers" gives 2000, while 150 with "meters", null or any other
        // type stays 150.
        if (outletRadiusType == "kilometers") {
            return rad * 1000
        }
        return rad
    }
}
