/*
 * Room entity and Gson model of a leave document, holding only its server id as primary key.
 */
package velsadex.apps.hr.data.room.leave

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "leave_document")
data class LeaveDocument(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0
)
