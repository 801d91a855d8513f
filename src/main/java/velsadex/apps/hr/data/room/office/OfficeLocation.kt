package velsadex.apps.hr.data.room.office

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One point of the office polygon; the JSON has no id, so the row id is generated.
 */
@Entity(tableName = "office_location")
data class OfficeLocation(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?
)
