/*
 * Room access to user_session, treated as one row: a REPLACE insert, an update of the office
 * fields, and a Maybe read of the stored timesheet id.
 */
package velsadex.apps.hr.data.room.usersession

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Maybe

@Dao
interface UserSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userSession: UserSession)

    /**
     * There is no WHERE clause, so the office of every row is rewritten; while the table is empty,
     * nothing changes.
     */
    @Query("UPDATE user_session SET idOffice = :idOffice, officeName = :officeName, officeAddress = :officeAddress")
    fun update(idOffice: Int, officeName: String, officeAddress: String)

    /**
     * Completes empty when no session or no timesheet id is stored.
     */
    @Query("SELECT idTimesheets FROM user_session LIMIT 1")
    fun getIdTimesheets(): Maybe<Int>
}
