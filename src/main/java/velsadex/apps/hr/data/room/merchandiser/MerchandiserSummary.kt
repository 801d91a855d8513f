/*
 * Gson-mapped totals that pair actual and target counts for installations and for visits; each
 * count is nullable when its key is absent.
 */
package velsadex.apps.hr.data.room.merchandiser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MerchandiserSummary(
    @SerializedName("actual_installation")
    @Expose
    val actualInstallation: Int?,
    @SerializedName("target_installation")
    @Expose
    val targetInstallation: Int?,
    @SerializedName("actual_visit")
    @Expose
    val actualVisit: Int?,
    @SerializedName("target_visit")
    @Expose
    val targetVisit: Int?
)
