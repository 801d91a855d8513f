package velsadex.apps.hr.api

/**
 * Result of a face recognition: mustNote asks the user for a note, body carries the server text.
 */
data class FaceResponse(
    var status: ApiStatus = ApiStatus.LOADING,
    var mustNote: Boolean = false,
    var body: String? = null
)
