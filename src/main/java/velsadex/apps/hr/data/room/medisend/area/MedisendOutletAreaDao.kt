/*
 * Room access to medisend_outlet_area: an observed list of all areas, a full delete and a REPLACE
 * batch insert. MedisendOutletAreaRepository chains the delete and the insert to swap the cached
 * set.
 */
package velsadex.apps.hr.data.room.medisend.area

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MedisendOutletAreaDao {
    @Query("SELECT * FROM medisend_outlet_area")
    fun getAreas(): LiveData<List<MedisendOutletArea>>

    @Query("DELETE FROM medisend_outlet_area")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<MedisendOutletArea>)
}
