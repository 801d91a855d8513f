/*
 * Renders MainMenu rows, each with an icon, an indicator image, a label from a string resource, a
 * formatted time and date, an optional actual timestamp and an optional desc line. The enable flag
 * controls whether a tap reaches onItemClick and whether the row looks active or dimmed. Each row
 * has a top and a bottom connector line. Their colours depend first on whether the row is first or
 * last, then on its label, so neighbouring rows link into a vertical chain. Most visibility and
 * colour settings are assigned in every branch, which resets recycled rows.
 */
package velsadex.apps.hr.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.MainMenu
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.StringMasker
import java.util.Locale

class MainMenuAdapter(
    private val context: Context?,
    private val items: ArrayList<MainMenu>,
    private val onItemClick: (Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_menu, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = MainMenuViewHolder(holder.itemView)
        try {
            items[position].icon?.let { viewHolder.ivIcon.setImageResource(it) }
            items[position].indicator?.let { viewHolder.vIndicator.setImageResource(it) }
            // label is a string resource id resolved through context. If context is null, text()
            // receives null.
            items[position].label?.let { text(viewHolder.tvLabel, context?.resources?.getString(it)) }
            // time is converted from the "HH:mm:ss" pattern to "HH:mm". date and actualTime below
            // use the Indonesian locale, whose EEE and MMM pattern letters give locale-dependent
            // day and month names.
            text(
                viewHolder.tvTimeToday,
                DateTimeMasker().convert(items[position].time, "HH:mm:ss", "HH:mm")
            )

            // Visibility is set in both branches so a recycled row never keeps the previous row's
            // state.
            if (items[position].actualTime.isNullOrEmpty()) {
                viewHolder.tvTime.visibility = View.GONE
            } else {
                viewHolder.tvTime.visibility = View.VISIBLE
                text(viewHolder.tvTime, DateTimeMasker(Locale("id", "ID")).convert(items[position].actualTime, "yyyy-MM-dd HH:mm:ss","EEE, d MMM yyyy, HH:mm"))
            }

            text(viewHolder.tvDateToday, DateTimeMasker(Locale("id", "ID")).convert(items[position].date, "yyyy-MM-dd","EEE, d MMM yyyy"))

            // A non-empty desc shows both the late icon and its text. An empty or null desc hides
            // both.
            if (items[position].desc.isNullOrEmpty()) {
                viewHolder.tvLate.visibility = View.GONE
                viewHolder.ivLate.visibility = View.GONE
            } else {
                viewHolder.tvLate.visibility = View.VISIBLE
                viewHolder.ivLate.visibility = View.VISIBLE
                text(viewHolder.tvLate, items[position].desc)
            }

            // enable is re-read at tap time, so a disabled row still has a listener but ignores
            // taps. A null enable counts as disabled.
            viewHolder.vParent.setOnClickListener {
                if (items[position].enable == true) onItemClick(position, it)
            }

            // Only enable == true gives the full-opacity active look. false and null both get the
            // disabled background, 0.65 alpha and grey label.
            if (items[position].enable == true) {
                viewHolder.vParent.setBackgroundResource(R.drawable.bg_btn_main_menu)
                viewHolder.vParent.alpha = 1f
                context?.let { viewHolder.tvLabel.setTextColor(ContextCompat.getColor(it, R.color.text_default)) }
            } else {
                viewHolder.vParent.setBackgroundResource(R.drawable.bg_mm_disable)
                viewHolder.vParent.alpha = 0.65f
                context?.let { viewHolder.tvLabel.setTextColor(ContextCompat.getColor(it, R.color.text_gray)) }
            }

            // This runs after the desc block, so overtime rows always hide ivLate even when desc
            // is set, while tvLate still follows desc. The else branch leaves ivLate as the desc
            // block set it. A null label changes nothing here.
            when (items[position].label) {
                null -> {}
                R.string.menu_overtime_in -> {
                    viewHolder.tvDateToday.visibility = View.GONE
                    viewHolder.tvTimeToday.visibility = View.GONE
                    viewHolder.ivLate.visibility = View.GONE
                }
                R.string.menu_overtime_out -> {
                    viewHolder.tvDateToday.visibility = View.GONE
                    viewHolder.tvTimeToday.visibility = View.GONE
                    viewHolder.ivLate.visibility = View.GONE
                }
                else -> {
                    viewHolder.tvDateToday.visibility = View.VISIBLE
                    viewHolder.tvTimeToday.visibility = View.VISIBLE
                }
            }

            when {
                // The position checks take priority over the label. Example with five rows: row 0
                // gets a bg_window top line and row 4 a bg_window bottom line, whatever their
                // labels. Rows 1 to 3 use the label cases below. With a single row, position 0 is
                // also lastIndex, and the first branch wins.
                position == 0 -> {
                    context?.let {
                        viewHolder.vLineTop.setBackgroundColor(
                            ContextCompat.getColor(it, R.color.bg_window)
                        )
                        viewHolder.vLineBottom.setBackgroundColor(
                            ContextCompat.getColor(it, R.color.transparent)
                        )
                    }
                }
                position == items.lastIndex -> {
                    context?.let {
                        viewHolder.vLineTop.setBackgroundColor(
                            ContextCompat.getColor(it, R.color.transparent)
                        )
                        viewHolder.vLineBottom.setBackgroundColor(
                            ContextCompat.getColor(it, R.color.bg_window)
                        )
                    }
                }
                else -> {
                    when (items[position].label) {
                        // A middle row with a null label keeps whatever line colours this view was
                        // last given.
                        null -> {}

                        // A middle checkout row colours its bottom line like the last row does.
                        R.string.menu_checkout -> {
                            context?.let {
                                viewHolder.vLineTop.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.transparent)
                                )
                                viewHolder.vLineBottom.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.bg_window)
                                )
                            }
                        }

                        // A middle overtime-in row colours its top line like the first row does.
                        R.string.menu_overtime_in -> {
                            context?.let {
                                viewHolder.vLineTop.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.bg_window)
                                )
                                viewHolder.vLineBottom.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.transparent)
                                )
                            }
                        }

                        else -> {
                            context?.let {
                                viewHolder.vLineTop.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.transparent)
                                )
                                viewHolder.vLineBottom.setBackgroundColor(
                                    ContextCompat.getColor(it, R.color.transparent)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and binding stops at that point, so any later visibility and
            // colour steps are skipped for this row.
            e.printStackTrace()
        }
    }

    private fun text(tv: TextView, value: String?) {
        tv.text = StringMasker().validateEmptyBlank(value)
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * vLineTop and vLineBottom hold the views with ids vIndicatorLineTop and
         * vIndicatorLineBottom. All lookups run once per holder construction, and onBindViewHolder
         * constructs a new holder on every bind.
         */
        class MainMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvLabel: TextView = view.findViewById(R.id.tvLabel)
            val tvTime: TextView = view.findViewById(R.id.tvTime)
            val tvDateToday: TextView = view.findViewById(R.id.tvDateToday)
            val tvTimeToday: TextView = view.findViewById(R.id.tvTimeToday)
            val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
            val vParent: FrameLayout = view.findViewById(R.id.vParent)
            val vLineTop: View = view.findViewById(R.id.vIndicatorLineTop)
            val vLineBottom: View = view.findViewById(R.id.vIndicatorLineBottom)
            val vIndicator: ImageView = view.findViewById(R.id.vIndicator)
            val ivLate: ImageView = view.findViewById(R.id.ivLate)
            val tvLate: TextView = view.findViewById(R.id.tvLate)
        }
    }
}
