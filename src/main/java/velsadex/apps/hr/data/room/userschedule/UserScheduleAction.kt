/*
 * Holds six on/off flags for schedule actions, read from JSON and stored inside UserSchedule's
 * embedded action_ column group.
 */
package velsadex.apps.hr.data.room.userschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each flag defaults to false, so a key missing from the JSON leaves that action off; the
 * "checkout" key has no underscore.
 */
data class UserScheduleAction(
    @field:Expose @SerializedName("check_in") val checkIn: Boolean = false,
    @field:Expose @SerializedName("break") val breakIn: Boolean = false,
    @field:Expose @SerializedName("after_break") val afterBreak: Boolean = false,
    @field:Expose @SerializedName("checkout") val checkOut: Boolean = false,
    @field:Expose @SerializedName("overtime_in") val overtimeIn: Boolean = false,
    @field:Expose @SerializedName("overtime_out") val overtimeOut: Boolean = false
)
