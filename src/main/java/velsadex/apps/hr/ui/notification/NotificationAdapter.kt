/*
 * Binds each Notification to an item_notification row, showing its title, description and creation
 * date, each passed through StringMasker.validateEmpty first. The adapter reads the caller's
 * ArrayList directly, so the owner must notify it after changing that list.
 */
package velsadex.apps.hr.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.util.StringMasker

class NotificationAdapter(private val context: Context?, private val items: ArrayList<Notification>) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        holder.tvTitle.text = StringMasker().validateEmpty(item.title)
        holder.tvDescription.text = StringMasker().validateEmpty(item.description)
        holder.tvDate.text = StringMasker().validateEmpty(item.createdAt)
    }

    override fun getItemCount() = items.size

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks any of the three ids fail when the holder is created
         * rather than at bind time.
         */
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val tvDescription: TextView = view.findViewById<TextView>(R.id.tvDescription)!!
        val tvDate: TextView = view.findViewById<TextView>(R.id.tvDate)!!
    }
}
