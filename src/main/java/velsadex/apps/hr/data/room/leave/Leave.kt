/*
 * Room entity and Gson model of a leave, one row per server id, with JSON keys mapped to fields
 * through SerializedName.
 */
package velsadex.apps.hr.data.room.leave

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A leave parsed without an id ends up with id 0, so REPLACE inserts of several such leaves
 * overwrite the same row.
 */
@Entity(tableName = "leave")
data class Leave(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("tanggal_mulai")
    val tanggalMulai: String?,
    @Expose
    @SerializedName("tanggal_selesai")
    val tanggalSelesai: String?,
    @Expose
    @SerializedName("alasan")
    val alasan: String?,
    @Expose
    @SerializedName("status")
    val status: String?
)
