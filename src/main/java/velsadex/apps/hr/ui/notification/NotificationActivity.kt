/*
 * Lists the stored notifications in a RecyclerView whose adapter reads the notifications field by
 * reference. Each LiveData emission replaces that list in place and then notifies the adapter.
 * readAll runs once per onCreate, after the observer is attached.
 */
package velsadex.apps.hr.ui.notification

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_notification.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.notification.Notification

class NotificationActivity : BaseActivity<NotificationViewModel>() {

    /**
     * Owned here; NotificationAdapter keeps this same instance rather than a copy.
     */
    private val notifications = ArrayList<Notification>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // This screen already lists the notifications, so no in-app banner here.
        showNotification = false

        setupToolbar(toolbar, R.string.title_notification)
        rvNotification.layoutManager = LinearLayoutManager(this)
        rvNotification.adapter = NotificationAdapter(this, notifications)

        viewModel.notification.observe(this, Observer {
            notifications.clear()
            notifications.addAll(it)
            rvNotification.adapter?.notifyDataSetChanged()
        })
        // Opening the list counts as reading every notification.
        viewModel.readAll()
    }

}
