/*
 * Room entity and Gson model of a reimbursement category, keyed by server id; the JSON key
 * nama_kategori fills the nullable namaKategori.
 */
package velsadex.apps.hr.data.room.reimbursement.category

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "reimbursement_category")
data class ReimbursementCategory(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("nama_kategori")
    val namaKategori: String?
)
