/*
 * Room access to slip rows: an observed list of all slips, REPLACE inserts of one slip or a list,
 * an observed lookup by tanggal, and a full delete.
 */
package velsadex.apps.hr.data.room.slip

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SlipDao {
    @Query("SELECT * FROM slip")
    fun getAll(): LiveData<List<Slip>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(slip: Slip)

    /**
     * Compares tanggal as an exact string; the LiveData holds null when no slip matches and the
     * first match when several do.
     */
    @Query("SELECT * FROM slip WHERE tanggal = :tanggal")
    fun getSlip(tanggal: String): LiveData<Slip>

    @Query("DELETE FROM slip")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<Slip>)
}
