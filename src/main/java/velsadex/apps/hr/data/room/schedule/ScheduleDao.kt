/*
 * Room access to tblSchedule, grouped by a monthYear string. It offers an observed list for one
 * month, REPLACE inserts of one schedule or a list, and deletes of every row or of one month.
 */
package velsadex.apps.hr.data.room.schedule

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ScheduleDao {
    @Query("SELECT * FROM tblSchedule WHERE monthYear = :monthYear")
    fun getAll(monthYear: String): LiveData<List<Schedule>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(schedule: Schedule)

    @Query("DELETE FROM tblSchedule")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(schedules: List<Schedule>)

    /**
     * Clears one month without touching the others; monthYear must equal the stored string
     * exactly, since = compares text.
     */
    @Query("DELETE FROM tblSchedule WHERE monthYear = :monthYear")
    fun delete(monthYear: String)
}
