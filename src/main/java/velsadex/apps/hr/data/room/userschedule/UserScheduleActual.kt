/*
 * Pairs a recorded value with its keterangan text, both nullable strings read from the matching
 * JSON keys.
 */
package velsadex.apps.hr.data.room.userschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserScheduleActual(
    @field:Expose @SerializedName("value") val value: String?,
    @field:Expose @SerializedName("keterangan") val keterangan: String?
)
