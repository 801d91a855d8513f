/*
 * Holds one outlet type both as a row of the Room table outlet_type and as an object Gson fills
 * from JSON.
 */
package velsadex.apps.hr.data.room.merchandiser.outlet

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because id is the primary key, each stored row needs a distinct id.
 */
@Entity(tableName = "outlet_type")
data class OutletType(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id : Int = 1,

    @Expose
    @SerializedName("name")
    val name : String?,

    @Expose
    @SerializedName("id_companies")
    val idCompanies : Int? = 0
)
