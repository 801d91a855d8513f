package velsadex.apps.hr.data.room.office

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The office (or custom area) a check-in position was checked against; its polygon is stored
 * apart as OfficeLocation rows.
 */
@Entity(tableName = "office")
data class Office(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("radius")
    val radius: Int?
)
