/*
 * Exercises the sales task history list and its filter sheet against a local backend, checking the
 * rows shown and the query parameters of the last request. start waits for the three tasks and for
 * the outlet list held by the activity's view model, which the outlet picker needs. The sheet
 * stays open while the outlet list and the date picker open over it, and btnNeutral applies the
 * filter and closes it. The second test reopens the same sheet, resets it and expects a request
 * with no parameters.
 */
package velsadex.apps.hr.ui.salestask

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.layOut
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity
import velsadex.apps.hr.ui.salestask.history.SalesTaskHistoryActivity
import velsadex.stubs.backend.BackendServer

/**
 * Job 10: Budi's sales task history (seed.json: tasks 101 and 102 on 6 May at outlets 1
 * and 2, task 103 on 7 May at outlet 1) and its filter sheet, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SalesTaskHistoryFilterTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
        server = startBackend()
        // Saved before start builds the activity, so the first list request already has a token to
        // send.
        Session(app).saveAccessToken("token-budi")
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun theFilterReturnsTheChosenOutletAndDateAndARowOpensItsDetail() {
        val history = start()
        history.findViewById<View>(R.id.btnFilter)!!.performClick()
        // The sheet is kept so its buttons can be read after other dialogs open over it.
        val sheet = ShadowDialog.getLatestDialog()

        sheet.findViewById<TextView>(R.id.btnOutlet)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals("Toko Maju Jaya", sheet.findViewById<TextView>(R.id.btnOutlet)!!.text.toString())

        sheet.findViewById<TextView>(R.id.btnDate)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 4 is May and the chosen day is sent as
        // "2024-05-06".
        picker.updateDate(2024, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        // the dialog's buttons answer through its handler
        shadowOf(Looper.getMainLooper()).idle()

        // btnNeutral applies the choices and closes the sheet; only then is the filtered request
        // made.
        sheet.findViewById<View>(R.id.btnNeutral)!!.performClick()
        assertFalse(sheet.isShowing)
        val list = history.findViewById<RecyclerView>(R.id.rvHistory)!!
        waitUntil("the filtered list") { list.adapter!!.itemCount == 1 }
        // Of the three tasks only 101 is at outlet 1 on 6 May: 102 is at outlet 2 and 103 on 7
        // May, hence one row.
        assertEquals(mapOf("id_outlet" to "1", "date" to "2024-05-06"), server.lastCall.params)

        // The list is laid out so its first row exists as a child view to click.
        layOut(list)
        list.getChildAt(0)!!.performClick()
        val next = shadowOf(history).nextStartedActivity
        assertEquals(SalesTaskHistoryDetailActivity::class.java.name, next.component?.className)
        // The row hands its own record to the detail screen as the "data" extra.
        assertEquals(101, (next.getSerializableExtra("data") as SalesTaskHistory).id)
    }

    @Test
    fun resetDropsTheChosenOutletSoTheNextApplyListsEveryTask() {
        val history = start()
        val list = history.findViewById<RecyclerView>(R.id.rvHistory)!!
        history.findViewById<View>(R.id.btnFilter)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.btnOutlet)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        sheet.findViewById<View>(R.id.btnNeutral)!!.performClick()
        waitUntil("the tasks at Warung Sinar Baru") { list.adapter!!.itemCount == 1 }

        history.findViewById<View>(R.id.btnFilter)!!.performClick()
        // The sheet reference from the first opening is reused, so the filter button must show
        // that same dialog again for these clicks to reach the visible sheet.
        sheet.findViewById<View>(R.id.btnReset)!!.performClick()
        sheet.findViewById<View>(R.id.btnNeutral)!!.performClick()

        waitUntil("every task of Budi") { list.adapter!!.itemCount == 3 }
        // After reset no filter parameter is sent at all, and all three tasks come back.
        assertEquals(emptyMap<String, String>(), server.lastCall.params)
    }

    /** Opens the history and waits for Budi's three tasks and the outlets of the filter. */
    private fun start(): SalesTaskHistoryActivity {
        val history = Robolectric.buildActivity(SalesTaskHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rvHistory)!!
        // Both conditions are needed: rows can arrive before the outlets the filter's picker
        // lists.
        waitUntil("the tasks and the outlets") { list.adapter!!.itemCount == 3 && history.viewModel.outlets.value != null }
        return history
    }
}
