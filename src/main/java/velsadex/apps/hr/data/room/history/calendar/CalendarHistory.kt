/*
 * Room entity and Gson model for one day of attendance history, keyed by the tanggal string so
 * each date holds at most one cached row.
 */
package velsadex.apps.hr.data.room.history.calendar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The repository overwrites month and year with the requested values and deletes rows by that
 * pair.
 */
@Entity(tableName = "calendar_history")
data class CalendarHistory(

    @Expose
    @SerializedName("month")
    val month: String?,

    @Expose
    @SerializedName("year")
    val year: String?,

    @Expose
    @SerializedName("day")
    val day: String?,

    @Expose
    @PrimaryKey
    @SerializedName("tanggal")
    val tanggal: String,

    @Expose
    @SerializedName("masuk")
    val masuk: String?,

    @Expose
    @SerializedName("pulang")
    val pulang: String?,


    @Expose
    @SerializedName("status_absen")
    val statusAbsen: String?

)
