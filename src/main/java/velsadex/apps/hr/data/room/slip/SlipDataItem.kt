/*
 * One earnings or deduction line from the payslip JSON; the binding adapter shows only name and
 * nominal.
 */
package velsadex.apps.hr.data.room.slip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SlipDataItem(
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("nominal")
    @Expose
    val nominal: String?
)
