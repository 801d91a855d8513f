/*
 * Renders rows straight from the list it is given, without copying it, so the owner must call a
 * notify method after changing that list. Each bound row shows the outlet name passed through
 * StringMasker's empty check. It also shows the check-in time, converted from the
 * DateTimeMasker.DATE_TIME pattern to day, short month, year and 24-hour time. The click listener
 * is set again on every bind, using the item at that position.
 */
package velsadex.apps.hr.ui.salestask.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_salestask_history.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.StringMasker

/**
 * The finished tasks by outlet and check-in time; a click passes the record back.
 */
class SalesTaskHistoryAdapter(
    private val items: List<SalesTaskHistory>,
    private val onItemClick: (SalesTaskHistory) -> Unit
) : RecyclerView.Adapter<SalesTaskHistoryAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_salestask_history, parent, false)
        return HistoryViewHolder(view)
    }

    /**
     * This reads the live size of the shared list, so the count matches as soon as the owner
     * refills the list and notifies.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.tvOutlet.text = StringMasker().validateEmpty(item.outletName)
        holder.itemView.tvDate.text = DateTimeMasker().convert(item.checkin, DateTimeMasker.DATE_TIME, "d MMM yyyy, HH:mm")
        // Holders are reused, so the listener is replaced on each bind; the lambda captures this
        // position's item, so a recycled row never reports the record it showed before.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
