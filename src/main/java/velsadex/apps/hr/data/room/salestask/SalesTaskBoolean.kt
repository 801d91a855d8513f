/*
 * Plain holder pairing an id and label with a boolean value that may be null.
 */
package velsadex.apps.hr.data.room.salestask

data class SalesTaskBoolean(
        val id: Int,
        val value: Boolean?,
        val label: String?
)
