package velsadex.apps.hr.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A menu entry from the settings call. Equality covers only key and isShow, so AppMenu("Check In",
 * true) matches the server's entry whatever its other fields hold.
 */
data class AppMenu(
    @Expose @SerializedName("key") val key: String?,
    @Expose @SerializedName("is_show") val isShow: Boolean?
) {
    /**
     * Declared in the body, so these are left out of equals, hashCode and toString; Gson still
     * sets them.
     */
    @Expose @SerializedName("icon") var icon: String? = null
    @Expose @SerializedName("menu") var menu: String? = null
    @Expose @SerializedName("url") var url: String? = null
    @Expose @SerializedName("params") var params: String? = null
}
