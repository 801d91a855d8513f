package velsadex.apps.hr.ui.notification

import androidx.lifecycle.LiveData

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.data.room.notification.NotificationRepository

class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    // The stored list at once; the repository refreshes it from the server.
    val notification: LiveData<List<Notification>> = notificationRepository.getNotification()

    /**
     * Called on every opening of NotificationActivity. What counts as read is left to the
     * repository.
     */
    fun readAll() {
        notificationRepository.readNotification()
    }

}
