/*
 * Shows survey history entries in a RecyclerView, with a loading row for any null entry.
 * getItemViewType picks the row kind from the backing list, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills in the name and the reformatted creation time and
 * passes taps to onCLickItem. The caller shares the items list with the adapter and turns the
 * loading row on or off through addNull and removeNull, which change that list in place.
 */
package velsadex.apps.hr.ui.rekso.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_survey_history.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.rekso.survey.SurveyHistory
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.StringMasker

class SurveyHistoryListAdapter(
    private val context: Context?,
    private val items: ArrayList<SurveyHistory?>,
    private val onCLickItem: (SurveyHistory) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These are the view type codes that getItemViewType returns; onCreateViewHolder treats any
     * code other than VIEW_TYPE_ITEM as a loading row.
     */
    val VIEW_TYPE_ITEM = 1
    var VIEW_TYPE_LOADING = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_survey_history, parent, false)
            SurveyListViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SurveyListViewHolder) {
            // Binding reads the views through a new holder built on the same itemView, so only the
            // type of holder is used, not its fields.
            with(SurveyListViewHolder(holder.itemView)) {
                try {
                    text(tvName, items[position]?.checklistName)
                    // Parses createdAt with the pattern yyyy-MM-dd HH:mm:ss and shows it as
                    // weekday, day, full month name, year and time.
                    text(tvDate, DateTimeMasker().convert(items[position]?.createdAt, "yyyy-MM-dd HH:mm:ss", "EEE, d MMMM yyyy HH:mm"))
                    itemView.setOnClickListener {
                        // The item is looked up at click time, and a null entry makes the tap do
                        // nothing.
                        onCLickItem(items[position] ?: return@setOnClickListener)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun text(textView: TextView, value: String?) {
        textView.text = StringMasker().validateEmpty(value)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) { VIEW_TYPE_LOADING } else { VIEW_TYPE_ITEM }
    }

    /**
     * Appends a null placeholder at the end only if none is there yet, so repeated calls still
     * show a single loading row.
     */
    fun addNull() {
        if (!items.contains(null)) {
            items.add(null)
            notifyDataSetChanged()
        }
    }

    fun removeNull() {
        if (items.contains(null)) {
            items.remove(null)
            notifyDataSetChanged()
        }
    }

    companion object {
        class SurveyListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName = itemView.tvName
            val tvDate = itemView.tvDate
        }

        class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

}
