/*
 * Maps the JSON keys present, not_present and late through Gson; present and not_present are
 * integers, while late stays a string.
 */
package velsadex.apps.hr.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MonthSummary(
    @Expose @SerializedName("present") val present: Int? = null,
    @Expose @SerializedName("not_present") val notPresent: Int? = null,
    @Expose @SerializedName("late") val late: String? = null,
) {

}
