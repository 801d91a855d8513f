/*
 * Tests the attendance calendar for member 7 against a local backend whose timesheets and leaves
 * the test rewrites for today before the screen opens. Today's timesheet is replaced by one
 * holding only a check-in, and an approved one-day leave is added. The test then waits for today's
 * day cell and the five entry rows, and checks the check-in row, the leave row and the photo
 * preview. Rows are bound straight from the adapter, so their content can be read without a drawn
 * frame.
 */
package velsadex.apps.hr.ui.history

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.backend.Store

/**
 * Job 7: Budi's attendance calendar (seed.json, token-budi) against the backend stand-in: the
 * month's days from calenderHistory, and today's entries from its "data" for a tanggal
 * (CalendarEntries).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
        server = startBackend()
        clearDatabase()
        // The rows added below use id_members 7, so this token must belong to that member for them
        // to show.
        Session(app).saveAccessToken("token-budi")
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun theMonthShowsTodayPresentAndTodaysAttendanceAndLeaveRows() {
        val today = LocalDate.now()
        // The edits are made under the lock on server.data, the same lock every other test uses
        // when touching the server's data.
        synchronized(server.data) {
            // today: checked in on time, nothing more, and an approved leave for the afternoon
            val sheets = server.data.getAsJsonArray("timesheets")
            (sheets.size() - 1 downTo 0).filter {
                val sheet = sheets[it].asJsonObject
                Store.integer(sheet, "id_members") == 7 && Store.str(sheet, "date") == today.toString()
            }.forEach { sheets.remove(it) }
            sheets.add(JsonObject().apply {
                addProperty("id", 900)
                addProperty("id_members", 7)
                addProperty("id_companies", 1)
                addProperty("id_offices", 1)
                addProperty("date", today.toString())
                addProperty("check_in", "07:55")
                addProperty("check_in_note", "gps within range")
                // The photo URL points at this server, so the preview can fetch it from there.
                addProperty("check_in_photo", "${server.url()}/photo/900.jpg")
            })
            server.data.getAsJsonArray("leaves").add(JsonObject().apply {
                addProperty("id", 901)
                addProperty("id_members", 7)
                addProperty("id_companies", 1)
                addProperty("nama_kategori", "Cuti Tahunan")
                // Start and end are both today, making a one-day leave that falls on the day
                // shown.
                addProperty("tanggal_mulai", today.toString())
                addProperty("tanggal_selesai", today.toString())
                addProperty("alasan", "Setengah hari")
                addProperty("status", "Approved")
            })
        }

        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val days = activity.findViewById<LinearLayout>(R.id.vDays)
        // Each day cell reads the day number, a line break, then Hadir. On the 9th it reads
        // "9\nHadir".
        waitUntil("today in the month") {
            (0 until days.childCount).any { (days.getChildAt(it) as TextView).text.toString() == "${today.dayOfMonth}\nHadir" }
        }

        // Check In, Break, After Break, Check Out of the timesheet, then the leave
        val entries = activity.findViewById<RecyclerView>(R.id.rvCalendar)
        // The four timesheet steps always give rows even when only the check-in is filled, and the
        // leave adds a fifth row.
        waitUntil("today's entries") { entries.adapter!!.itemCount == 5 }
        val checkIn = row(entries, 0)
        assertEquals("Check In", checkIn.text(R.id.tvLabel))
        // endsWith leaves room for text before the time. The actual text doubles as the failure
        // message.
        assertTrue(checkIn.text(R.id.tvTime), checkIn.text(R.id.tvTime).endsWith("07:55"))
        // Attendance rows hide the status field, while the leave row shows "Approved" in it.
        assertEquals(View.GONE, checkIn.findViewById<View>(R.id.tvStatus).visibility)
        val leave = row(entries, 4)
        assertEquals("Leave", leave.text(R.id.tvLabel))
        assertEquals("Approved", leave.text(R.id.tvStatus))
        assertEquals("Setengah hari", leave.text(R.id.tvNote))

        // the check-in photo opens NoViewModelActivity's image preview
        checkIn.findViewById<View>(R.id.ivImage).performClick()
        // The latest dialog is the one the photo click opened, and it must hold the preview image
        // view.
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        assertNotNull(preview.findViewById<View>(R.id.ivPreview))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row the adapter binds at position, without a frame being drawn. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }
}
