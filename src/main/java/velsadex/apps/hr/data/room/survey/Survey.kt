/*
 * Carries a survey's name, address and creation time read from JSON; implementing Serializable
 * lets instances be written with Java serialization.
 */
package velsadex.apps.hr.data.room.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Survey(
    @Expose @SerializedName("created_at")
    val createdAt: String?,
    @Expose @SerializedName("name")
    val name: String?,
    @Expose @SerializedName("address")
    val address: String?
): Serializable
