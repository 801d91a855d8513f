/*
 * Room access to sales_task_outlet_area: an observed list of all areas, a full delete and a
 * REPLACE batch insert. The delete and the insert run as separate statements.
 */
package velsadex.apps.hr.data.room.salestask.area

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SalesTaskOutletAreaDao {
    @Query("SELECT * FROM sales_task_outlet_area")
    fun getAreas(): LiveData<List<SalesTaskOutletArea>>

    @Query("DELETE FROM sales_task_outlet_area")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<SalesTaskOutletArea>)
}
