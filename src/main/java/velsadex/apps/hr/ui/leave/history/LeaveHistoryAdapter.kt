/*
 * Shows leave records in a RecyclerView, where a null entry in the backing list is drawn as a
 * loading row instead of a leave row. getItemViewType picks the row kind by whether the item is
 * null, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills leave rows
 * with reason, status, date range and a status-coloured background. addNull and removeNull add or
 * drop the loading placeholder in the same list and redraw every row.
 */
package velsadex.apps.hr.ui.leave.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.StringMasker

/**
 * The adapter keeps the caller's list object, so the placeholder changes made here show in that
 * list too. onItemClick receives the row position and the clicked view.
 */
class LeaveHistoryAdapter(
    private val context: Context?,
    private val items: ArrayList<Leave?>,
    private val onItemClick: (Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes. onCreateViewHolder gives the loading layout to any code
     * other than VIEW_TYPE_ITEM.
     */
    val VIEW_TYPE_LOADING = 0
    val VIEW_TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_leave, parent, false)
            LeaveViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaveViewHolder) {
            val leaveViewHolder = LeaveViewHolder(holder.itemView)
            try {
                // Each text goes through the private text extension, so a missing leave or field
                // is passed to validateEmpty before it is shown.
                leaveViewHolder.tvNote.text(items[position]?.alasan?.trim())
                leaveViewHolder.tvStatus.text(items[position]?.status)
                // Both dates are parsed as yyyy-MM-dd and shown as day, short month and year,
                // joined by " - ".
                leaveViewHolder.tvDate.text(
                    "${DateTimeMasker().convert(
                        items[position]?.tanggalMulai,
                        "yyyy-MM-dd",
                        "d MMM yyyy"
                    )} - ${DateTimeMasker().convert(
                        items[position]?.tanggalSelesai,
                        "yyyy-MM-dd",
                        "d MMM yyyy"
                    )}"
                )
                // A status other than these three keeps whatever background the view already had.
                when (items[position]?.status) {
                    "Pending" -> leaveViewHolder.tvStatus.setBackgroundResource(R.drawable.bg_status_gray)
                    "Approved" -> leaveViewHolder.tvStatus.setBackgroundResource(R.drawable.bg_status_green)
                    "Rejected" -> leaveViewHolder.tvStatus.setBackgroundResource(R.drawable.bg_status_red)
                }
                // The listener reports the position that was bound at this time.
                leaveViewHolder.itemView.setOnClickListener { onItemClick(position, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun TextView.text(value: String?) {
        this.text = StringMasker().validateEmpty(value)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    companion object {

        class LeaveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvStatus: TextView = view.findViewById(R.id.tvStatus)
            val tvNote: TextView = view.findViewById(R.id.tvNote)
            val tvDate: TextView = view.findViewById(R.id.tvDate)
        }

        class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }
    }

    // A null item stands for the loading row at the end of the list.
    fun addNull() {
        // The check means addNull never adds a second placeholder.
        if (!items.contains(null)) {
            items.add(null)
            notifyDataSetChanged()
        }
    }

    fun removeNull() {
        if (items.contains(null)) {
            // remove(null) takes out only the first null in the list.
            items.remove(null)
            notifyDataSetChanged()
        }
    }

}
