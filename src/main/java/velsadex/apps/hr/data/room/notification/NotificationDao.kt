/*
 * Room access to notification rows: a full delete, a REPLACE batch insert, an observed list sorted
 * newest first by createdAt, and an observed unread count.
 */
package velsadex.apps.hr.data.room.notification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    @Query("DELETE FROM notification")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<Notification>)

    @Query("SELECT * FROM notification ORDER BY createdAt DESC")
    fun getNotification(): LiveData<List<Notification>>

    /**
     * Counts rows whose isRead is 0; the LiveData emits again whenever the notification table
     * changes.
     */
    @Query("SELECT COUNT(*) FROM notification WHERE isRead = 0")
    fun getUnreadCount(): LiveData<Int>
}
