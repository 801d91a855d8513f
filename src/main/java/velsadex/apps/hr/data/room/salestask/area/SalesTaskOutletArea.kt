/*
 * Defines an outlet area that Gson reads from JSON keys and Room stores as a row of the
 * sales_task_outlet_area table.
 */
package velsadex.apps.hr.data.room.salestask.area

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id is the primary key and defaults to 1, while name and code have no defaults and must be
 * passed, even as null.
 */
@Entity(tableName = "sales_task_outlet_area")
data class SalesTaskOutletArea (
        @PrimaryKey
        @Expose
        @SerializedName("id")
        val id: Int = 1,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("id_companies")
        val idCompanies: Int? = 0,
        @Expose
        @SerializedName("code")
        val code: String?
)
