/*
 * Room access to calendar_history rows, keyed by a month and year pair. It offers a one-shot
 * Single read and an observed LiveData read of the same query, REPLACE inserts of one row or a
 * list, and deletes of everything or of one month.
 */
package velsadex.apps.hr.data.room.history.calendar

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface CalendarHistoryDao {
    /**
     * Both arguments are nullable, but in SQL "= NULL" is never true, so a null month or year
     * yields an empty list.
     */
    @Query("SELECT * FROM calendar_history WHERE month = :month AND year = :year")
    fun getCalendar(month: String?, year: String?): Single<List<CalendarHistory>>

    @Query("SELECT * FROM calendar_history WHERE month = :month AND year = :year")
    fun getAll(month: String?, year: String?): LiveData<List<CalendarHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(calendarHistory: CalendarHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(calendarHistories: List<CalendarHistory>)

    @Query("DELETE FROM calendar_history")
    fun deleteAll()

    /**
     * The same null rule holds here: a null month or year deletes nothing.
     */
    @Query("DELETE FROM calendar_history WHERE month = :month AND year = :year")
    fun delete(month: String?, year: String?)
}
