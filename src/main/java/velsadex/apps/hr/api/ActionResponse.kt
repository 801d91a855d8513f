package velsadex.apps.hr.api

import velsadex.apps.hr.data.room.office.Office
import velsadex.apps.hr.data.room.office.OfficeLocation

/**
 * Result of a location check: body is "1" inside the area, "0" outside, or the error text.
 */
class ActionResponse {
    var status: ApiStatus = ApiStatus.LOADING
    var body: String? = null
    var action: Action? = null
    var office: Office? = null
    /**
     * Holds an Office, not an OfficeLocation; the OfficeLocation list is in coordinates.
     */
    var location: Office? = null
    var coordinates: List<OfficeLocation>? = null
    var mustNote: Boolean = false
}
