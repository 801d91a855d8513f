/*
 * Holds one schedule day as a Room row in tblSchedule and as one Gson-parsed entry of the API data
 * array.
 */
package velsadex.apps.hr.data.room.schedule

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tblSchedule")
data class Schedule(
    
    @PrimaryKey
    @Expose
    @SerializedName("date")
    val date: String,
    
    @Expose
    @SerializedName("day")
    val day: String?,
    
    @Expose
    @SerializedName("check_in")
    val checkIn: String?,
    
    @Expose
    @SerializedName("check_out")
    val checkOut: String?,
    
    @Expose
    @SerializedName("break_in")
    val breakIn: String?,
    
    @Expose
    @SerializedName("break_out")
    val breakOut: String?,
    
    @SerializedName("month_year")
    val monthYear: String?,
    
    @SerializedName("schedule_type")
    val scheduleType: String?
)
