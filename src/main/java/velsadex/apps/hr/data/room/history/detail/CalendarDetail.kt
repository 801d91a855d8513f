/*
 * Holds one calendar entry as Gson reads it from JSON, with each property bound to a JSON key by
 * @SerializedName. Every field is nullable, so a key missing from the JSON leaves that property
 * null.
 */
package velsadex.apps.hr.data.room.history.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The repository fills instances from the API's companies array and passes the same objects to the
 * DAO for storage.
 */
data class CalendarDetail(
    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("icon")
    val icon: Int?,

    @Expose
    @SerializedName("date")
    val date: String?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("schedule")
    val schedule: String?,

    @Expose
    @SerializedName("sub_title")
    val subTitle: String?,

    @Expose
    @SerializedName("type")
    val type: String?,

    @Expose
    @SerializedName("approval")
    val approval: String?,

    @Expose
    @SerializedName("keterangan")
    val keterangan: String?,

    @Expose
    @SerializedName("problem")
    val problem: String?,

    @Expose
    @SerializedName("foto")
    val foto: String?
)
