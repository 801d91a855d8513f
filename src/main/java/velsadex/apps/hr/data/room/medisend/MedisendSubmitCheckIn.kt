/*
 * Holds the body of a check-in request, with each field marked @Expose and mapped to a snake_case
 * JSON key.
 */
package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled in field by field.
 */
data class MedisendSubmitCheckIn(
    @Expose @SerializedName("id_schedule") var idSchedule: Int? = null,
    @Expose @SerializedName("id_outlet") var idOutlet: Int? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("checkin") var checkin: String? = null,
    @Expose @SerializedName("latitude_in") var latitudeIn: String? = null,
    @Expose @SerializedName("longitude_in") var longitudeIn: String? = null,
    @Expose @SerializedName("is_update_location") var isUpdateLocation: Boolean? = null
) : Serializable
