/*
 * Carries the check-in part of a visit report: schedule and outlet ids, visit type, check-in time
 * and position. Each field sits under its JSON key and is nullable with a null default.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SalesTaskSubmitCheckIn(
    @Expose @SerializedName("id_schedule") var idSchedule: Int? = null,
    @Expose @SerializedName("id_outlet") var idOutlet: Int? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("checkin") var checkin: String? = null,
    @Expose @SerializedName("latitude_in") var latitudeIn: String? = null,
    @Expose @SerializedName("longitude_in") var longitudeIn: String? = null
) : Serializable
