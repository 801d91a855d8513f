/*
 * Caches a user's schedule as one Room row: the planned times and dates come from JSON through
 * Gson's exposed fields, and nested objects hold the actual times, session, action flags and last
 * activity. Only userAction is flattened into columns, and the other nested objects are each kept
 * as a single field.
 */
package velsadex.apps.hr.data.room.userschedule

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id defaults to 1, so rows built without an id share one key. The action_ prefix keeps the
 * embedded checkIn and checkOut columns apart from this entity's own columns, and when every
 * action_ column is null, Room reads userAction back as null.
 */
@Entity(tableName = "user_schedule")
data class UserSchedule(
    @PrimaryKey val id: Int = 1,
    @field:Expose @SerializedName("type") val type: String?,
    @field:Expose @SerializedName("check_in") val checkIn: String?,
    @field:Expose @SerializedName("check_out") val checkOut: String?,
    @field:Expose @SerializedName("break_in") val breakIn: String?,
    @field:Expose @SerializedName("break_out") val breakOut: String?,
    @field:Expose @SerializedName("check_in_date") val checkInDate: String?,
    @field:Expose @SerializedName("check_out_date") val checkOutDate: String?,
    @field:Expose @SerializedName("break_in_date") val breakInDate: String?,
    @field:Expose @SerializedName("break_out_date") val breakOutDate: String?,
    @field:Expose @SerializedName("date") val date: String?,
    val checkInActual: UserScheduleActual?,
    val checkOutActual: UserScheduleActual?,
    val breakInActual: UserScheduleActual?,
    val breakOutActual: UserScheduleActual?,
    val overtimeInActual: UserScheduleActual?,
    val overtimeOutActual: UserScheduleActual?,
    val userSession: UserScheduleSession?,
    @Embedded(prefix = "action_") val userAction: UserScheduleAction?,
    val userLastActivity: UserScheduleLastActivity?
)
