/*
 * Defines a row of the claim table that Gson also fills from JSON. Each field carries Expose and a
 * snake_case SerializedName, so it is read from and written to the matching JSON key.
 */
package velsadex.apps.hr.data.room.claim

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "claim")
data class Claim(
    @PrimaryKey(autoGenerate = false)
    @Expose
    @SerializedName("id")
    val id : Int = 0,
    @Expose
    @SerializedName("created_at")
    val createdAt: String?,
    @Expose
    @SerializedName("id_companies")
    val idCompanies: Int?,
    @Expose
    @SerializedName("id_members")
    val idMembers: Int?,
    @Expose
    @SerializedName("tanggal_mulai")
    val tanggalMulai: String?,
    @Expose
    @SerializedName("tanggal_selesai")
    val tanggalSelesai: String?,
    @Expose
    @SerializedName("keperluan")
    val keperluan: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("alasan_ditolak")
    val alasanDitolak: String?
)
