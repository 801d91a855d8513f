/*
 * Room access to outlet_type: an observed list of every row, a full delete and a REPLACE batch
 * insert. The delete and the insert are separate statements, not one transaction.
 */
package velsadex.apps.hr.data.room.merchandiser.outlet

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OutletTypeDao {
    @Query("SELECT * FROM outlet_type")
    fun getOutletType(): LiveData<List<OutletType>>

    @Query("DELETE FROM outlet_type")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<OutletType>)
}
