/*
 * Describes one reimbursement request both as a row in the Room table reimbursement and as a Gson
 * object keyed by snake_case JSON names.
 */
package velsadex.apps.hr.data.room.reimbursement

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The primary key is not autoGenerate, so the id taken from JSON is stored as given; it defaults
 * to 0, and the category appears as both id and name.
 */
@Entity(tableName = "reimbursement")
data class Reimbursement (
    @PrimaryKey @Expose @field:SerializedName("id")
    val id: Int = 0,
    @Expose @field:SerializedName("id_members")
    val idMembers: Int?,
    @Expose @field:SerializedName("tanggal_mulai")
    val tanggalMulai: String?,
    @Expose @field:SerializedName("tanggal_selesai")
    val tanggalSelesai: String?,
    @Expose @field:SerializedName("keperluan")
    val keperluan: String?,
    @Expose @field:SerializedName("status")
    val status: String?,
    @Expose @field:SerializedName("alasan_ditolak")
    val alasanDitolak: String?,
    @Expose @field:SerializedName("id_kategori")
    val idKategori: Int?,
    @Expose @field:SerializedName("nama_kategori")
    val namaKategori: String?
)
