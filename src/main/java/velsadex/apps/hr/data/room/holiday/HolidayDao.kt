/*
 * Room access to public_holiday: a batch insert that replaces rows whose date already exists, and
 * an observed read of the holiday for one date string.
 */
package velsadex.apps.hr.data.room.holiday

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HolidayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(holidays: List<PublicHoliday>)

    @Query("SELECT * FROM public_holiday WHERE date = :date")
    fun getHoliday(date: String): LiveData<PublicHoliday>
}
