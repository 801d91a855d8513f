/*
 * Takes today's date from DateTimeMasker and splits out the year and month. It then asks
 * CalendarViewModel for that month's days and draws them in vDays as tappable text cells sorted by
 * tanggal. A tap, and the first load with today, both go through getDetail. Its result refills the
 * details list shared with CalendarHistoryAdapter.
 */
package velsadex.apps.hr.ui.history

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_calendar.*

import org.greenrobot.eventbus.EventBus

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.ImageString
import velsadex.apps.hr.data.room.history.calendar.CalendarHistory
import velsadex.apps.hr.data.room.history.detail.CalendarDetail
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.Dpx

/**
 * The current month's history days; a tap on a day lists that day's entries (today's at first).
 */
class CalendarActivity : BaseActivity<CalendarViewModel>() {

    /**
     * Read live by the adapter; only the calendarDetail observer changes it.
     */
    private val details = ArrayList<CalendarDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        setupToolbar(toolbar, R.string.title_calendar_history)

        rvCalendar.layoutManager = LinearLayoutManager(this)
        // The photo goes to NoViewModelActivity's image preview through the EventBus.
        rvCalendar.adapter = CalendarHistoryAdapter(this, details) { view, url ->
            EventBus.getDefault().post(ImageData(view, ImageString(url)))
        }

        val today = DateTimeMasker().dateNow()
        // Characters 0 to 3 give the year and 5 to 6 the month of a yyyy-MM-dd string, so dateNow
        // must return that layout.
        val year = today.substring(0, 4)
        val month = today.substring(5, 7)
        text(tvMonth, DateTimeMasker().convert(today, "yyyy-MM-dd", "MMMM yyyy"))

        viewModel.getCalendars(year, month).observe(this, Observer { showDays(it) })
        viewModel.calendarDetail.observe(this, Observer {
            details.clear()
            details.addAll(it)
            rvCalendar.adapter?.notifyDataSetChanged()
        })
        // Loads today's entries at start, before any tap.
        viewModel.getDetail(today)
    }

    private fun showDays(days: List<CalendarHistory>) {
        // Cleared first, since each emission of the cached days redraws the whole row.
        vDays.removeAllViews()
        // Sorting tanggal as text gives date order because yyyy-MM-dd strings compare the same
        // way.
        days.sortedBy { it.tanggal }.forEach { day ->
            val view = TextView(this)
            view.gravity = Gravity.CENTER
            view.setPadding(Dpx.dpToPx(12), Dpx.dpToPx(8), Dpx.dpToPx(12), Dpx.dpToPx(8))
            // Day of month, then the attendance status on a second line; a tanggal ending in -05
            // shows 5.
            view.text = "${DateTimeMasker().convert(day.tanggal, "yyyy-MM-dd", "d")}\n${day.statusAbsen}"
            view.setOnClickListener {
                // Each cell captures its own tanggal, so a tap loads that day.
                viewModel.getDetail(day.tanggal)
            }
            vDays.addView(view)
        }
    }

}
