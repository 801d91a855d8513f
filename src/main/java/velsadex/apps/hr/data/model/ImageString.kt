/*
 * Holds an optional image string and caption, both null unless given.
 */
package velsadex.apps.hr.data.model

import java.io.Serializable

data class ImageString(
    val image : String? = null,
    val caption : String? = null
) : Serializable
