/*
 * Room access to the company table. It offers a LiveData of every row, REPLACE inserts of one
 * company or a list, a full delete, and a one-shot Single lookup by compId.
 */
package velsadex.apps.hr.data.room.company

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface CompanyDao {
    @Query("SELECT * FROM company")
    fun getAll(): LiveData<List<Company>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(company: Company)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(companies: List<Company>)

    @Query("DELETE FROM company")
    fun deleteAll()

    /**
     * The Single fails with Room's EmptyResultSetException when no row has this compId.
     */
    @Query("SELECT * FROM company WHERE compId = :id")
    fun getCompany(id: Int): Single<Company>
}
