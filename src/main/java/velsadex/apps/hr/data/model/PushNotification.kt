/*
 * Holds a title and message under matching JSON keys; both are mutable and null by default.
 */
package velsadex.apps.hr.data.model

import com.google.gson.annotations.SerializedName

data class PushNotification(
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null
)
