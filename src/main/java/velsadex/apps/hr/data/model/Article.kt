/*
 * Holds one article parsed by Gson, with snake_case JSON keys such as created_at and link_webs
 * mapped onto camelCase properties.
 */
package velsadex.apps.hr.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON stays null, or 0 for viewer.
 */
data class Article(
    @Expose @SerializedName("creator") val creator: String? = null,
    @Expose @SerializedName("created_at") val createdAt: String? = null,
    @Expose @SerializedName("slug") val slug: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("image") val image: String? = null,
    @Expose @SerializedName("resize_image") val resizeImage: String? = null,
    @Expose @SerializedName("content") val content: String? = null,
    @Expose @SerializedName("link_webs") val linkWebs: String? = null,
    @Expose @SerializedName("viewer") val viewer: Int = 0,
) : Serializable {

}
