package velsadex.apps.hr.api

/**
 * One page of rows. Page 0 replaces what is shown, a later page is appended to it.
 */
class DataObserver<T>(val page: Int, val data: List<T>)
