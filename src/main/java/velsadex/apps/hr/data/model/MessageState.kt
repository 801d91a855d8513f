/*
 * Carries message text plus an optional view id, null when omitted.
 */
package velsadex.apps.hr.data.model

data class MessageState(
    val message: String,
    val viewId: Int? = null
)
