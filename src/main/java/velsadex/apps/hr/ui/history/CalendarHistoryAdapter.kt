/*
 * Renders a list of CalendarDetail records as a vertical timeline in a RecyclerView, one row per
 * record. onCreateViewHolder inflates the row layout. onBindViewHolder then resets the recycled
 * row and picks the icon and date visibility from the title. It also shows the optional late text,
 * note and photo, and then takes one of two branches: a timesheet branch with a formatted
 * sub-title and indicator state, or a request branch with the plain sub-title and a colored
 * approval badge. Last, the connector lines above and below the indicator are colored by position
 * and title, and photo taps go to onPhotoPreview with the tapped view and the photo string.
 */
package velsadex.apps.hr.ui.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.history.detail.CalendarDetail
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.StringMasker
import java.util.Locale

/**
 * The context may be null and every use of it is guarded. Without it, a bind still sets text and
 * visibility but loads no photo, matches titles only against the English literals, and leaves line
 * colors unchanged.
 */
class CalendarHistoryAdapter(
    private val context: Context?,
    private val items: ArrayList<CalendarDetail>,
    val onPhotoPreview: (View, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Each holder resolves the row's views by id from the inflated item_calendar_history
         * layout.
         */
        class CalendarHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvLabel: TextView =view.findViewById<TextView>(R.id.tvLabel)
            val tvTime: TextView =view.findViewById<TextView>(R.id.tvTime)
            val tvDateToday: TextView = view.findViewById<TextView>(R.id.tvDateToday)
            val tvTimeToday: TextView = view.findViewById<TextView>(R.id.tvTimeToday)
            val ivIcon: ImageView =view.findViewById<ImageView>(R.id.ivIcon)
            val vParent: FrameLayout =view.findViewById<FrameLayout>(R.id.vParent)
            val vLineTop: View =view.findViewById<View>(R.id.vIndicatorLineTop)
            val vLineBottom: View =view.findViewById<View>(R.id.vIndicatorLineBottom)
            val vIndicator: ImageView =view.findViewById<ImageView>(R.id.vIndicator)
            val ivLate: ImageView =view.findViewById<ImageView>(R.id.ivLate)
            val tvLate: TextView =view.findViewById<TextView>(R.id.tvLate)
            val tvNote: TextView =view.findViewById<TextView>(R.id.tvNote)
            /**
             * The view is looked up as a LinearLayout but kept as a plain View, since only its
             * visibility is changed.
             */
            val vNote: View =view.findViewById<LinearLayout>(R.id.vNote)
            val ivImage: ImageView =view.findViewById<ImageView>(R.id.ivImage)
            val tvStatus: TextView =view.findViewById<TextView>(R.id.tvStatus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot takes the layout params from parent but leaves attaching
        // the row to RecyclerView.
        return CalendarHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_history,parent,false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new holder is built around the row view instead of casting holder, so the findViewById
        // lookups run again on each bind; the writes still land on the same views.
        val h = CalendarHistoryViewHolder(holder.itemView)
        // Any exception during binding is printed and swallowed, so the row keeps whatever was set
        // before the failing step.
        try {

            h.tvLabel.text(items[position].title)

            // The schedule is parsed as "yyyy-MM-dd HH:mm:ss", so a time part of 08:05:00 is shown
            // as 08:05.
            h.tvTimeToday.text(DateTimeMasker().convert(items[position].schedule,"yyyy-MM-dd HH:mm:ss","HH:mm"))
            // The Indonesian locale supplies the day and month names for the "EEE, d MMM yyyy"
            // pattern.
            h.tvDateToday.text(DateTimeMasker(Locale("id","ID")).convert(items[position].schedule,"yyyy-MM-dd HH:mm:ss","EEE, d MMM yyyy"))
            // These resets undo state that a recycled row may carry over from an earlier item.
            h.ivLate.visibility = View.GONE
            h.vParent.setBackgroundResource(R.drawable.bg_btn_main_menu)
            h.vParent.alpha = 1f

            // keterangan becomes the late label only when it is non-empty; the request branch
            // below hides this label again.
            if(items[position].keterangan.isNullOrEmpty()){
                h.tvLate.visibility = View.GONE
            } else {
                h.tvLate.visibility=View.VISIBLE
                h.tvLate.text(items[position].keterangan)
            }

            // Each case matches either the localized string resource or its English literal, so a
            // title stored in either form gets the same icon. Overtime rows hide the schedule date
            // and time, and unknown titles clear the icon so it does not stay from a recycled row.
            items[position].title?.let { title ->
                when(title) {
                    context?.getString(R.string.menu_overtime_in),"Overtime In" -> {
                        h.tvDateToday.visibility=View.GONE
                        h.tvTimeToday.visibility=View.GONE
                        h.ivIcon.setImageResource(R.drawable.ic_home_overtime_in_active)
                    }
                    context?.getString(R.string.menu_overtime_out),"Overtime Out" -> {
                        h.tvDateToday.visibility=View.GONE
                        h.tvTimeToday.visibility=View.GONE
                        h.ivIcon.setImageResource(R.drawable.ic_home_overtime_out_active)
                    }
                    context?.getString(R.string.menu_checkin),"Check In" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_checkin)
                    }
                    context?.getString(R.string.menu_break),"Break" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_break)
                    }
                    context?.getString(R.string.menu_after_break),"After Break" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_after_break)
                    }
                    context?.getString(R.string.menu_checkout),"Check Out" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_check_out)
                    }
                    context?.getString(R.string.menu_leave),"Leave" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_cuti)
                    }
                    context?.getString(R.string.menu_reimbursment),"Reimbursement" -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageResource(R.drawable.ic_menu_reimbursement)
                    }
                    else -> {
                        h.tvDateToday.visibility=View.VISIBLE
                        h.tvTimeToday.visibility=View.VISIBLE
                        h.ivIcon.setImageDrawable(null)
                    }
                }
            }

            // The problem text fills the note area, but the request branch overwrites it with
            // keterangan.
            if (items[position].problem.isNullOrEmpty()){
                h.vNote.visibility=View.GONE
            } else {
                h.vNote.visibility=View.VISIBLE
                h.tvNote.text(items[position].problem)
            }

            if (items[position].foto.isNullOrEmpty()) {
                h.ivImage.visibility=View.GONE
            }else {
                h.ivImage.visibility=View.VISIBLE

                // The placeholder shows while loading. Center-crop runs before rounding so the
                // corners are cut from the cropped bitmap, and the image cross-fades in.
                context?.let { context ->
                    // radius image
                    val radius = context.resources.getDimensionPixelSize(R.dimen.round_corner_10)

                    val options = RequestOptions()
                        .placeholder(R.drawable.bg_note_form)

                    Glide.with(context)
                        .load(items[position].foto)
                        .apply(options)
                        .transform(CenterCrop(), RoundedCorners(radius))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(h.ivImage)

                    // The listener is reset on every bind and reads foto only when tapped, so a
                    // null photo sends no preview.
                    h.ivImage.setOnClickListener { v ->
                        items[position].foto?.let { onPhotoPreview(v, it) }
                    }
                }
            }

            // equals on a null type returns false, so such rows take the request branch. Timesheet
            // rows hide the status badge and show the sub-title as an Indonesian date-time such as
            // "EEE, d MMM yyyy, HH:mm".
            if (items[position].type.equals("timesheet")) {
                h.tvStatus.visibility=View.GONE

                if (items[position].subTitle.isNullOrEmpty()) {
                    h.tvTime.visibility = View.GONE
                } else {
                    h.tvTime.visibility = View.VISIBLE
                    h.tvTime.text(
                        DateTimeMasker(Locale("id", "ID")).convert(
                            items[position].subTitle,
                            "yyyy-MM-dd HH:mm:ss",
                            "EEE, d MMM yyyy, HH:mm"
                        )
                    )
                }

                // A missing sub-title switches the indicator to its disabled image.
                if (items[position].subTitle.isNullOrEmpty()) {
                    h.vIndicator.setImageResource(R.drawable.ic_menu_indicator_disable)
                } else {
                    h.vIndicator.setImageResource(R.drawable.ic_menu_indicator)
                }

            } else {
                // Request rows always use the active indicator, hide the schedule date, time and
                // late label, and show the sub-title text unformatted.
                h.vIndicator.setImageResource(R.drawable.ic_menu_indicator)
                h.tvDateToday.visibility=View.GONE
                h.tvTimeToday.visibility=View.GONE
                h.tvLate.visibility=View.GONE
                h.tvTime.visibility=View.VISIBLE
                h.tvTime.text(items[position].subTitle)

                h.tvStatus.visibility=View.VISIBLE

                // In this branch the note shows keterangan instead of the problem text set
                // earlier.
                if (items[position].keterangan.isNullOrEmpty()){
                    h.vNote.visibility=View.GONE
                } else {
                    h.vNote.visibility=View.VISIBLE
                    h.tvNote.text(items[position].keterangan)
                }

                // Only the exact strings "Rejected" and "Approved" get red or green; any other
                // value, including null, gets gray.
                when(items[position].approval) {
                    "Rejected" -> {
                        h.tvStatus.setBackgroundResource(R.drawable.bg_status_red)
                    }
                    "Approved" -> {
                        h.tvStatus.setBackgroundResource(R.drawable.bg_status_green)
                    }
                    else -> {
                        h.tvStatus.setBackgroundResource(R.drawable.bg_status_gray)
                    }
                }

                // A null approval passes through StringMasker like every other text.
                h.tvStatus.text(items[position].approval)
            }

            // The first row colors its top segment with bg_window and makes its bottom
            // transparent, and the last row does the reverse. A one-item list only takes the first
            // case, because position 0 is checked before lastIndex.
            if (position==0){
                context?.let { h.vLineTop.setBackgroundColor(ContextCompat.getColor(it, R.color.bg_window)) }
                context?.let { h.vLineBottom.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
            } else if (position==items.lastIndex) {
                context?.let { h.vLineTop.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
                context?.let { h.vLineBottom.setBackgroundColor(ContextCompat.getColor(it, R.color.bg_window)) }
            } else {
                // For rows in between, a check-out row is colored like the last row, an
                // overtime-in row like the first row, and all other rows get two transparent
                // segments. Only the localized strings are compared here, not the English
                // literals.
                items[position].title?.let { title ->
                    if (title==context?.getString(R.string.menu_checkout)){
                        context?.let { h.vLineTop.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
                        context?.let { h.vLineBottom.setBackgroundColor(ContextCompat.getColor(it, R.color.bg_window)) }
                    } else if (title==context?.getString(R.string.menu_overtime_in)){
                        context?.let { h.vLineTop.setBackgroundColor(ContextCompat.getColor(it, R.color.bg_window)) }
                        context?.let { h.vLineBottom.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
                    } else {
                        context?.let { h.vLineTop.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
                        context?.let { h.vLineBottom.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent)) }
                    }
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every text in this adapter goes through StringMasker.validateEmptyBlank, so null or blank
     * values are handled there rather than assigned directly.
     */
    private fun TextView.text(value:String?) {
        this.text = StringMasker().validateEmptyBlank(value)
    }

    override fun getItemCount(): Int {
        // The item count is read live from the list passed in, so any change to that list shows up
        // here.
        return items.size
    }

    private fun setFadeAnimation(view: View) {
        // The animation fades the view from fully transparent to opaque.
        val anim = AlphaAnimation(0.0f, 1.0f)
        // The fade lasts 500 milliseconds.
        anim.duration = 500
        view.startAnimation(anim)
    }
}
