/*
 * Room entity and Gson model of a presence record that holds only its server id as primary key.
 */
package velsadex.apps.hr.data.room.presence

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "presence")
data class Presence(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0
)
