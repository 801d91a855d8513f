/*
 * Room access for the office and its polygon: a REPLACE insert of one office, and a delete and
 * batch insert of office_location points.
 */
package velsadex.apps.hr.data.room.office

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OfficeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(office: Office)

    /**
     * Removes every point, because OfficeLocation rows carry no office id to filter by.
     */
    @Query("DELETE FROM office_location")
    fun deleteCoordinates()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoordinates(coordinates: List<OfficeLocation>)
}
