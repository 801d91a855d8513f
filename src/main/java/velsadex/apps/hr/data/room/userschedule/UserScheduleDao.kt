/*
 * Room access to user_schedule, read as a single row. It offers an observed read that holds null
 * while the table is empty, a REPLACE insert, and an update of the six action flags.
 */
package velsadex.apps.hr.data.room.userschedule

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserScheduleDao {
    @Query("SELECT * FROM user_schedule LIMIT 1")
    fun getUserSchedule(): LiveData<UserSchedule?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userSchedule: UserSchedule)

    /**
     * There is no WHERE clause, so every stored row gets the new flags; with no row stored,
     * nothing changes.
     */
    @Query("UPDATE user_schedule SET action_checkIn = :checkIn, action_checkOut = :checkOut, action_breakIn = :breakIn, action_afterBreak = :afterBreak, action_overtimeIn = :overtimeIn, action_overtimeOut = :overtimeOut")
    fun updateAction(checkIn: Boolean, checkOut: Boolean, breakIn: Boolean, afterBreak: Boolean, overtimeIn: Boolean, overtimeOut: Boolean)
}
