/*
 * Holds the last recorded activity, with its office and timesheet ids, read by Gson from the
 * last_activity key; every field is nullable, so absent keys stay null.
 */
package velsadex.apps.hr.data.room.userschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserScheduleLastActivity(
    @Expose @SerializedName("activity_at") val activityAt: String?,
    @Expose @SerializedName("id_offices") val idOffices: Int?,
    @Expose @SerializedName("office_name") val officeName: String?,
    @Expose @SerializedName("office_address") val officeAddress: String?,
    @Expose @SerializedName("activity") val activity: String?,
    @Expose @SerializedName("id_timesheets") val idTimesheets: Int?
)
