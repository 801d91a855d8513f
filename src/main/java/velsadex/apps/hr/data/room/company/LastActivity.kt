/*
 * Holds a company's latest activity as parsed from JSON. Company embeds it, so each field becomes
 * a nullable column of the company row.
 */
package velsadex.apps.hr.data.room.company

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LastActivity(
    @Expose
    @SerializedName("activity_at")
    val activityAt: String?,
    @Expose
    @SerializedName("id_offices")
    val idOffices: Int?,
    @Expose
    @SerializedName("office_name")
    val officeName: String?,
    @Expose
    @SerializedName("activity")
    val activity: String?,
    @Expose
    @SerializedName("id_timesheets")
    val idTimesheets: Int?
)
