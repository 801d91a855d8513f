/*
 * Room entity and Gson model of a Medisend outlet area, keyed by server id, which
 * MedisendOutletAreaRepository fills from the area endpoint.
 */
package velsadex.apps.hr.data.room.medisend.area

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "medisend_outlet_area")
data class MedisendOutletArea(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String?
)
