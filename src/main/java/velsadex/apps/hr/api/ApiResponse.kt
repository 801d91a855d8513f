package velsadex.apps.hr.api

/**
 * Result of one API call for the screen. Each response function sets every field and returns this
 * object, so a caller can post it at once.
 */
class ApiResponse {
    /**
     * One instance is reused: every response function overwrites all three fields, so an earlier
     * message or index never lingers.
     */
    var status: ApiStatus = ApiStatus.LOADING
    var message: String? = null
    var index: Int? = null

    fun responseLoading(): ApiResponse {
        return set(ApiStatus.LOADING, null, null)
    }

    fun responseSuccess(message: String, index: Int? = null): ApiResponse {
        return set(ApiStatus.SUCCESS, message, index)
    }

    fun responseWrong(message: String, index: Int? = null): ApiResponse {
        return set(ApiStatus.WRONG, message, index)
    }

    /**
     * The message is the throwable's own text (for example "HTTP 500 Server Error"), which the
     * screens match to tell a server error from a lost connection.
     */
    fun responseError(error: Throwable, index: Int? = null): ApiResponse {
        // Falls back to toString when the throwable has no message, so message is never null for
        // ERROR.
        return set(ApiStatus.ERROR, error.localizedMessage ?: error.toString(), index)
    }

    private fun set(status: ApiStatus, message: String?, index: Int?): ApiResponse {
        this.status = status
        this.message = message
        this.index = index
        return this
    }
}
