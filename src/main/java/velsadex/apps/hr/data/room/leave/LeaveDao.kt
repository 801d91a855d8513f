/*
 * Room access to the leave table: REPLACE inserts of one leave or a list, a full delete, an
 * observed lookup by id, a blocking read sorted by tanggalMulai, and a status change.
 */
package velsadex.apps.hr.data.room.leave

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LeaveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(leave: Leave)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<Leave>)

    @Query("DELETE FROM leave")
    fun deleteAll()

    /**
     * The LiveData holds null while no leave has this id.
     */
    @Query("SELECT * FROM leave WHERE id = :id")
    fun getLeave(id: Int): LiveData<Leave>

    /**
     * Blocking; LeaveRepository.getDatas() calls it from a coroutine off the main thread.
     */
    @Query("SELECT * FROM leave ORDER BY tanggalMulai DESC")
    fun getDatas(): List<Leave>

    /**
     * Changes only status; an unknown id updates no row and raises no error.
     */
    @Query("UPDATE leave SET status = :status WHERE id = :id")
    fun updateStatus(id: Int, status: String)
}
