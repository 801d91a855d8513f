package velsadex.apps.hr.data.room.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "notification")
data class Notification(
        @PrimaryKey
        @Expose
        @SerializedName("id")
        val id: Int=0,
        @Expose
        @SerializedName("created_at")
        val createdAt: String?,
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("description")
        val description: String?="",
        @Expose
        @SerializedName("type")
        val type: String?="",
        @Expose
        @SerializedName("id_members")
        val idMembers: Int?=0,
        @Expose
        @SerializedName("is_read")
        val isRead: Int?=0,
        @Expose
        @SerializedName("id_companies")
        val idCompanies: Int?=0
) { }
