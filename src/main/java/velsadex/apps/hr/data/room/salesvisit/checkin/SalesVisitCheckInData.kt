/*
 * Holds one sales-visit check-in record, used both as a Room table row and as a Gson-mapped object
 * whose JSON keys come from the @SerializedName values rather than the Kotlin property names.
 */
package velsadex.apps.hr.data.room.salesvisit.checkin

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import velsadex.apps.hr.data.room.salesvisit.SalesVisitLocation

/**
 * The id defaults to 1, so instances built without an id share one primary key, and storing a
 * second one either conflicts with or replaces the first.
 */
@Entity(tableName = "sales_visit_check_in_data")
data class SalesVisitCheckInData(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 1,
    @Expose
    @SerializedName("visits_id")
    val visitsId: Int?,
    @Expose
    @SerializedName("actual_check_in")
    val actualCheckIn: String?,
    @Expose
    @SerializedName("location")
    val location: SalesVisitLocation?,
    @Expose
    @SerializedName("max_display_photo")
    val maxDisplayPhoto: Int?,
)
