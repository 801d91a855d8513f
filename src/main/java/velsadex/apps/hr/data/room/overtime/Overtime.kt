/*
 * Holds one overtime entry mapped by Gson, with each property bound to a snake_case JSON key
 * through SerializedName on its backing field. Implementing Serializable lets Java serialization
 * carry the whole object.
 */
package velsadex.apps.hr.data.room.overtime

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id defaults to 0 when omitted and every other property may be null; the date and times stay
 * unparsed strings.
 */
data class Overtime(
    @Expose @field:SerializedName("id")
    val id: Int = 0,
    @Expose @field:SerializedName("id_companies")
    val idCompanies: Int?,
    @Expose @field:SerializedName("id_members")
    val idMembers: Int?,
    @Expose @field:SerializedName("tanggal")
    val tanggal: String?,
    @Expose @field:SerializedName("jam_mulai")
    val jamMulai: String?,
    @Expose @field:SerializedName("jam_selesai")
    val jamSelesai: String?,
    @Expose @field:SerializedName("keterangan")
    val keterangan: String?,
    @Expose @field:SerializedName("status")
    val status: String?,
    @Expose @field:SerializedName("alasan_ditolak")
    val alasanDitolak: String?,
    @Expose @field:SerializedName("created_at")
    val createdAt: String?,
    @Expose @field:SerializedName("updated_at")
    val updatedAt: String?
) : Serializable
