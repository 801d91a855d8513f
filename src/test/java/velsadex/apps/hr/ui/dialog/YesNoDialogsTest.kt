/*
 * Checks the yes/no confirmation shown on two add screens with one shared routine. Submitting must
 * show the screen's question. Cancel closes the dialog and leaves the screen open. OK finishes the
 * screen with RESULT_OK. Each test passes the screen class and the string resource of its
 * question, and automatic time is switched on before each test.
 */
package velsadex.apps.hr.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.reimbursement.add.ReimbursementAddActivity
import velsadex.apps.hr.ui.salestask.outlet.add.SalesTaskOutletAddActivity

/**
 * Job 10: ReimbursementDialog on the reimbursement add screen and SalesTaskOutletDialog on the
 * outlet add screen; each answer reaches its screen.
 */
@RunWith(RobolectricTestRunner::class)
class YesNoDialogsTest {

    @Before
    fun setUp() {
        autoTimeOn()
    }

    @Test
    fun reimbursementNoKeepsTheScreenAndYesClosesItWithResultOk() =
        noKeepsTheScreenAndYesClosesItWithResultOk(ReimbursementAddActivity::class.java, R.string.dialog_ask_reimbursement)

    @Test
    fun salesTaskOutletNoKeepsTheScreenAndYesClosesItWithResultOk() =
        noKeepsTheScreenAndYesClosesItWithResultOk(SalesTaskOutletAddActivity::class.java, R.string.dialog_ask_sales_outlet)

    /**
     * question is a string resource id. It is resolved with the screen's getString before it is
     * looked for among the shown dialog texts.
     */
    private fun noKeepsTheScreenAndYesClosesItWithResultOk(host: Class<out Activity>, question: Int) {
        val screen = Robolectric.buildActivity(host).setup().get()

        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertTrue(screen.getString(question) in dialogTexts())
        val asked = ShadowDialog.getLatestDialog()
        // The latest dialog is the one the first submit just opened. Cancel must close it without
        // finishing the screen.
        asked.findViewById<Button>(R.id.btnCancel)!!.performClick()
        assertFalse(asked.isShowing)
        assertFalse(screen.isFinishing)

        // A second submit opens a new dialog, so the latest dialog is fetched again instead of
        // reusing the one already dismissed.
        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOK)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
