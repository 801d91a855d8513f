/*
 * Room table row and Gson-mapped JSON object for one payslip, keyed by the tanggal string, with
 * the itemised breakdown held in detail.
 */
package velsadex.apps.hr.data.room.slip

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "slip")
data class Slip(
    @PrimaryKey
    @SerializedName("tanggal")
    @Expose
    val tanggal: String,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("totalgaji")
    @Expose
    val totalgaji: String?,
    @SerializedName("detail")
    @Expose
    val detail: SlipData
){}
