package velsadex.apps.hr.util

import android.util.Log

import velsadex.apps.hr.BuildConfig

/**
 * Logs only in debug builds; in release builds (BuildConfig.DEBUG false) every call does nothing.
 */
object Logg {
    /**
     * BuildConfig.DEBUG is a compile-time constant, so release builds never reach the Log calls.
     */
    fun i(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Log.e(tag, msg)
    }
}
