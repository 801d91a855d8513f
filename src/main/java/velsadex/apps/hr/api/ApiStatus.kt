/*
 * The four states an ApiResponse or ActionResponse carries, starting at LOADING.
 */
package velsadex.apps.hr.api

enum class ApiStatus {
    LOADING, SUCCESS, WRONG, ERROR
}
