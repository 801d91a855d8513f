package velsadex.apps.hr.data.room.rekso.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A survey that can be filled in; its questions.form is what the answers are sent as.
 */
data class Survey(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("questions") val questions: Questions?
) : Serializable {
    /**
     * Mirrors the JSON nesting questions.form. form is null when the JSON has none, so callers
     * cannot assume a list.
     */
    data class Questions(
        @Expose @SerializedName("form") val form: List<Form>?
    ) : Serializable
}
