/*
 * Room access to the single-row leave_quota table: a REPLACE insert that overwrites the row with
 * the same id, and an observed read of one row.
 */
package velsadex.apps.hr.data.room.leave.quota

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LeaveQuotaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(leaveQuota: LeaveQuota)

    @Query("SELECT * FROM leave_quota LIMIT 1")
    fun getLeaveQuota(): LiveData<LeaveQuota>
}
