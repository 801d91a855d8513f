package velsadex.apps.hr.data.room.leave.quota

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A single row with id 1, rewritten on every refresh.
 */
@Entity(tableName = "leave_quota")
data class LeaveQuota(
    @PrimaryKey
    val id: Int,
    val totalQuota: Int,
    val totalLeave: Int
)
