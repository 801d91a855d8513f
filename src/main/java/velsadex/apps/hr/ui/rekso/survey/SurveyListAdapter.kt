/*
 * Lists surveys by name in a RecyclerView and turns any null entry in the shared items list into a
 * loading row. getItemViewType chooses the row kind, onCreateViewHolder inflates item_survey_list
 * or item_loading to match, and onBindViewHolder sets the name and sends taps to onCLickItem.
 * Callers add or remove the loading placeholder with addNull and removeNull, which change the same
 * list the adapter reads.
 */
package velsadex.apps.hr.ui.rekso.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_survey_list.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.rekso.survey.Survey
import velsadex.apps.hr.util.StringMasker

class SurveyListAdapter(
    private val context: Context?,
    private val items: ArrayList<Survey?>,
    private val onCLickItem: (Survey) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val VIEW_TYPE_ITEM = 1
    var VIEW_TYPE_LOADING = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_survey_list, parent, false)
            SurveyListViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SurveyListViewHolder) {
            // Any exception while binding is printed and not rethrown, so one bad row does not
            // stop the list from binding.
            with(SurveyListViewHolder(holder.itemView)) {
                try {
                    text(tvName, items[position]?.name)
                    itemView.setOnClickListener {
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
        // A null entry marks the loading row, so a list of two surveys followed by one null gives
        // the types 1, 1, 0.
        return if (items[position] == null) { VIEW_TYPE_LOADING } else { VIEW_TYPE_ITEM }
    }

    fun addNull() {
        if (!items.contains(null)) {
            items.add(null)
            notifyDataSetChanged()
        }
    }

    /**
     * Removes only the first null entry, which is the single placeholder when nulls come only from
     * addNull; notifyDataSetChanged then rebinds every row.
     */
    fun removeNull() {
        if (items.contains(null)) {
            items.remove(null)
            notifyDataSetChanged()
        }
    }

    companion object {
        class SurveyListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName = itemView.tvName
        }

        class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

}
