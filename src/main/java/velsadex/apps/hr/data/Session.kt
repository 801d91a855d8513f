package velsadex.apps.hr.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's stored settings and tokens, kept in SharedPreferences under the keys the callers name.
 * A missing String reads as "" and a missing Boolean as false.
 */
@Singleton
class Session @Inject constructor(application: Application) {

    /**
     * One preferences file for the whole app; MODE_PRIVATE limits it to this app.
     */
    private val preferences: SharedPreferences =
        application.getSharedPreferences("velsadex_session", Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * A null value removes the key, so it reads as false again.
     */
    fun setValue(key: String, value: Boolean?) {
        // apply writes to disk in the background; a read right after still sees the new value.
        if (value == null) remove(key) else preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * A null value removes the key, so it reads as "" again.
     */
    fun setValue(key: String, value: String?) {
        if (value == null) remove(key) else preferences.edit().putString(key, value).apply()
    }

    /**
     * Stored under the key NetworkModule reads for the Access-Token header.
     */
    fun saveAccessToken(token: String) {
        setValue("UFJFRl9UT0tFTg", token)
    }

    /**
     * Stored under the key SettingActivity reads for the friend login.
     */
    fun saveIsFriend(isFriend: Boolean) {
        setValue("UFJFRl9JU19GUklFTkQ", isFriend)
    }

    /**
     * Removes every stored value (logout).
     */
    fun clear() {
        // Every key in this file goes, the access token and the friend flag included.
        preferences.edit().clear().apply()
    }

    private fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
