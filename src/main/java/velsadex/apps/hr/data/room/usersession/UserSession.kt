package velsadex.apps.hr.data.room.usersession

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A single row with id 1 holding the last activity and the office it was done at.
 */
@Entity(tableName = "user_session")
data class UserSession(
    @PrimaryKey
    val id: Int,
    val dateTime: String?,
    val idOffice: Int?,
    val officeName: String?,
    val officeAddress: String? = null,
    val activity: String?,
    val idTimesheets: Int?
)
