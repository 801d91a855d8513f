/*
 * Room access to sales rows: an observed range query on dateLong, REPLACE inserts of one row or a
 * list, an observed lookup by id, a one-shot Single of every row, and a full delete.
 */
package velsadex.apps.hr.data.room.sales

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface SalesDao {
    /**
     * Both ends are inclusive, compared with the stored dateLong.
     */
    @Query("SELECT * FROM sales WHERE dateLong BETWEEN :start AND :end")
    fun getAll(start: Long, end: Long): LiveData<List<Sales>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sales: Sales)

    /**
     * The LiveData holds null while no sale has this id.
     */
    @Query("SELECT * FROM sales WHERE id = :id")
    fun getSales(id: Int): LiveData<Sales>

    /**
     * Emits an empty list, not an error, when the table has no rows.
     */
    @Query("SELECT * FROM sales")
    fun initSales(): Single<List<Sales>>

    @Query("DELETE FROM sales")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<Sales>)
}
