package velsadex.apps.hr.data.room.holiday

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row per date ("yyyy-MM-dd"), so the same holiday received again replaces its row.
 */
@Entity(tableName = "public_holiday")
data class PublicHoliday(
    @PrimaryKey
    @Expose
    @SerializedName("date")
    val date: String,
    @Expose
    @SerializedName("name")
    val name: String?
)
