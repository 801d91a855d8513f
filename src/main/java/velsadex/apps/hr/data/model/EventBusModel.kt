package velsadex.apps.hr.data.model

/**
 * EventBus events about the device's location: whether location is switched on, and whether a mock
 * location is in use.
 */
class EventBusModel {
    /**
     * enabled is the GPS provider's state when the broadcast arrived.
     */
    data class LocationState(val enabled: Boolean)

    data class LocationFake(val enabled: Boolean)
}
