/*
 * Holds one option record parsed by Gson from JSON, with snake_case keys mapped to camelCase
 * properties; every field is nullable.
 */
package velsadex.apps.hr.data.room.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemOption(
    @Expose @SerializedName("id")
    val id: Int?,
    @Expose @SerializedName("id_companies")
    val idCompanies: Int?,
    @Expose @SerializedName("name")
    val name: String?,
    @Expose @SerializedName("created_at")
    val createdAt: String?,
    @Expose @SerializedName("updated_at")
    val updatedAt: String?
)
