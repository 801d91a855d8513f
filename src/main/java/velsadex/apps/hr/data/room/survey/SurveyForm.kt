/*
 * Describes one section of a survey form as JSON-mapped data: a section title plus its list of
 * field descriptions. Each Form carries its type, validation, required flag and raw option
 * strings. optionsList turns those strings into Option objects whose checked flag can track a
 * selection.
 */
package velsadex.apps.hr.data.room.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SurveyForm(
    @Expose @SerializedName("section")
    val section: String?,
    @Expose @SerializedName("form")
    val form: List<Companion.Form>?
) {
    companion object {
        data class Form(
            @Expose @SerializedName("name")
            val name: String?,
            @Expose @SerializedName("type")
            val type: String?,
            @Expose @SerializedName("validation")
            val validation: String?,
            @Expose @SerializedName("param")
            val param: String?,
            @Expose @SerializedName("value")
            var value: String?,
            @Expose @SerializedName("api_path")
            val apiPath: String?,
            @Expose @SerializedName("is_required")
            val isRequired: Boolean?,
            @Expose @SerializedName("options")
            val options: List<String>?
        ) {
            /** Wraps each option string in an unchecked [Option]. */
            fun optionsList(): List<Option> {
                val optionList = arrayListOf<Option>()

                // A null options list yields an empty list rather than null.
                options?.forEach { optionItem ->
                    optionList.add(Option(label = optionItem))
                }
                return optionList
            }
        }

        /**
         * Id defaults to null and checked to false; checked is mutable so a selection can be
         * toggled in place.
         */
        data class Option (
            val id: Int? = null,
            val label: String?,
            var checked: Boolean = false
        )
    }
}
