/*
 * Room row for table leave_category, which Gson also fills from API JSON through the serialized
 * names; id is the primary key.
 */
package velsadex.apps.hr.data.room.leave.category

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "leave_category")
data class LeaveCategory(

    @SerializedName("id")
    @Expose
    @PrimaryKey
    val id: Int = 1,

    @SerializedName("nama_kategori")
    @Expose
    val namaKategori: String?,

    @SerializedName("id_offices")
    @Expose
    val idOffices: Int? = 0,

    @SerializedName("id_companies")
    @Expose
    val idCompanies: Int? = 0
)
