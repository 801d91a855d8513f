/*
 * Defines the company record that Room stores in the "company" table and Gson fills from API JSON.
 * The nested last activity is flattened into columns of the same row.
 */
package velsadex.apps.hr.data.room.company

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "company")
data class Company(
    @PrimaryKey
    @Expose
    @SerializedName("comp_id")
    val compId: Int,
    @Expose
    @SerializedName("id_members")
    val idMembers: Int?,
    @Expose
    @SerializedName("comp_name")
    val compName: String?,
    @Expose
    @SerializedName("comp_logo")
    val compLogo: String?,
    @Expose
    @SerializedName("level")
    val level: String?,
    @Expose
    @SerializedName("batasan_lembur")
    val batasanLembur: Int?,
    @Embedded
    @Expose
    @SerializedName("last_activity")
    val lastActivity: LastActivity?
) {
    /**
     * Room skips this flag, so every row it loads starts with it false.
     */
    @Ignore
    var selected:Boolean=false
}
