package velsadex.apps.hr.data.model

/**
 * One home tile: a feature menu entry or an attendance step. icon and label are resource ids;
 * iconUrl and labelString come from the server.
 */
class MainMenu {
    /**
     * Every field is nullable and starts null; a reader must not assume any of them is set.
     */
    var icon: Int? = null
    var iconUrl: String? = null
    var label: Int? = null
    var labelString: String? = null
    var webViewUrl: String? = null
    var params: String? = null
    var indicator: Int? = null
    var enable: Boolean? = null
    var time: String? = null
    var date: String? = null
    var actualTime: String? = null
    var desc: String? = null
    var type: String? = null
}
