/*
 * Flags which of six daily attendance steps already happened, parsed from the schedule response's
 * activity key.
 */
package velsadex.apps.hr.data.room.userschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson leaves missing
 * keys false.
 */
data class UserScheduleSession(
    @Expose @SerializedName("has_check_in") val hasCheckIn: Boolean = false,
    @Expose @SerializedName("has_break") val hasBreak: Boolean = false,
    @Expose @SerializedName("has_after_break") val hasAfterBreak: Boolean = false,
    @Expose @SerializedName("has_checkout") val hasCheckout: Boolean = false,
    @Expose @SerializedName("has_overtime_in") val hasOvertimeIn: Boolean = false,
    @Expose @SerializedName("has_overtime_out") val hasOvertimeOut: Boolean = false
)
