package velsadex.apps.hr.ui.leave

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.leave.history.LeaveHistoryActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.backend.Store

/**
 * Job 7: Budi's leave history (seed.json, token-budi) against the backend stand-in, which answers
 * listCuti newest first, ten a page from page 0, with his quota and approved days of the year.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveHistoryActivityTest {
    /**
     * Started fresh for each test; arrangeLeaves edits its data before the screen asks for
     * anything.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
        server = startBackend()
        // Emptied so no rows from an earlier test appear in the list.
        clearDatabase()
        // Saved before any activity starts, because the first page is requested during setup.
        Session(app).saveAccessToken("token-budi")
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun theFirstPageAndTheQuotaShowAndScrollingToTheEndLoadsTheSecondPage() {
        // twelve leaves on 1..12 January, the first three approved: page 0 is 12..3, page 1 is 2 and 1
        arrangeLeaves(12)
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.rvLeave)
        // The page arrives asynchronously, so this polls rather than reading the count at once.
        waitUntil("the first page") { list.adapter!!.itemCount == 10 }
        assertEquals("Leave 12", row(list, 0).findViewById<TextView>(R.id.tvNote).text.toString())
        // Three approved single-day leaves against the quota of 12 that arrangeLeaves sets.
        waitUntil("the quota") { activity.quota() == activity.getString(R.string.lbl_leave_quota, 3, 12) }

        // laid out shorter than the ten rows, so the list can scroll down to its last row
        list.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        // Laid out 200 high, so the ten rows overflow and the list has somewhere to scroll.
        list.layout(0, 0, 480, 200)
        // 5000 is far past the last row whatever a row's height, so the end of the list is always
        // reached.
        list.scrollBy(0, 5000)

        // the loading row goes again when the second page comes
        waitUntil("the second page") { list.adapter!!.itemCount == 12 }
        // Pages count from 0, so "1" is the second page.
        assertEquals("1", server.lastCall?.param("page"))
        // Position 11 is the twelfth row; with newest first, day 1 comes last.
        assertEquals("Leave 1", row(list, 11).findViewById<TextView>(R.id.tvNote).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun noLeaveShowsTheEmptyListAndAZeroQuota() {
        arrangeLeaves(0)
        val activity = start()
        // With no leaves nothing is approved, but the quota still reads 12.
        waitUntil("the quota") { activity.quota() == activity.getString(R.string.lbl_leave_quota, 0, 12) }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvLeave).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmpty).visibility)
    }

    private fun start(): LeaveHistoryActivity =
        Robolectric.buildActivity(LeaveHistoryActivity::class.java).setup().get()

    private fun LeaveHistoryActivity.quota() = findViewById<TextView>(R.id.tvQuota).text.toString()

    /** Budi (id 7, company 1, a quota of 12) gets count single-day leaves in this year's January. */
    private fun arrangeLeaves(count: Int) = synchronized(server.data) {
        // Locked on server.data, so a request that locks the same object never sees a half-made
        // edit.
        server.data.getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("id").asInt == 7 }.addProperty("leave_quota", 12)
        // Indexes are removed from the highest down, so each removal leaves the indexes still to
        // visit unchanged.
        val leaves = server.data.getAsJsonArray("leaves")
        (leaves.size() - 1 downTo 0).filter { Store.integer(leaves[it].asJsonObject, "id_members") == 7 }
            .forEach { leaves.remove(it) }
        val year = LocalDate.now().year
        for (day in 1..count) {
            leaves.add(JsonObject().apply {
                // Ids run from 101 for day 1 to 100 + count.
                addProperty("id", 100 + day)
                addProperty("id_members", 7)
                addProperty("id_companies", 1)
                // %02d pads the day; start and end are the same, so each leave is one day long.
                addProperty("tanggal_mulai", "%d-01-%02d".format(year, day))
                addProperty("tanggal_selesai", "%d-01-%02d".format(year, day))
                addProperty("alasan", "Leave $day")
                // Only days 1 to 3 are approved, so the approved total is the smaller of count and
                // 3.
                addProperty("status", if (day <= 3) "Approved" else "Pending")
            })
        }
    }

    /** The row the adapter binds at position, without a frame being drawn. */
    private fun row(list: RecyclerView, position: Int): View {
        // The adapter is typed for its own holder; the cast lets createViewHolder and
        // bindViewHolder take a plain ViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is bound, so rows that are not laid out can be read too.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }
}
