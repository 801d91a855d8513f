/*
 * Describes a sales task notification whose immutable, nullable fields Gson maps by snake_case
 * JSON keys. It also turns the notification into a SalesTaskSchedule, so the notified task can be
 * handled as a schedule entry.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SalesTaskNotification (
    @Expose @SerializedName("id")
    val id: Int?,

    @Expose @SerializedName("id_companies")
    val idCompanies: Int?,

    @Expose @SerializedName("id_karyawan")
    val idKaryawan: Int?,

    @Expose @SerializedName("id_schedule")
    val idSchedule: Int?,

    @Expose @SerializedName("title")
    val title: String?,

    @Expose @SerializedName("outlet_name")
    val outletName: String?,

    @Expose @SerializedName("radius")
    val radius: Int?,

    @Expose @SerializedName("radius_type")
    val radiusType: String?,

    @Expose @SerializedName("lat")
    val lat: String?,

    @Expose @SerializedName("lng")
    val lng: String?,

    @Expose @SerializedName("date")
    val date: String?
) : Serializable {

    /**
     * Passes the schedule id, outlet name, radius, radius type, coordinates and date by position,
     * with null for the three middle arguments. The id, idCompanies, idKaryawan and title values
     * are not carried over.
     */
    fun toSchedule(): SalesTaskSchedule {
        return SalesTaskSchedule(
            idSchedule,
            outletName,
            null,
            null,
            null,
            radius,
            radiusType,
            lat,
            lng,
            date
        )
    }
}
