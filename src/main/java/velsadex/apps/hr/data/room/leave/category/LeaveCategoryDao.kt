/*
 * Room access to leave_category: an observed list of all categories, a full delete and a REPLACE
 * batch insert. These are separate statements, so dropping stale categories needs deleteAll before
 * insert.
 */
package velsadex.apps.hr.data.room.leave.category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LeaveCategoryDao {
    @Query("SELECT * FROM leave_category")
    fun getCategories(): LiveData<List<LeaveCategory>>

    @Query("DELETE FROM leave_category")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<LeaveCategory>)
}
