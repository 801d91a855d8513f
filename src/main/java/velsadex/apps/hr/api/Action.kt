package velsadex.apps.hr.api

/**
 * The attendance action a checkLocation result belongs to.
 */
enum class Action {
    /**
     * These names are not the strings checkLocation sends (overin, overout), so they must be
     * mapped, not sent by name.
     */
    CHECKIN, BREAKIN, BREAKOUT, CHECKOUT, OVERTIMEIN, OVERTIMEOUT
}
