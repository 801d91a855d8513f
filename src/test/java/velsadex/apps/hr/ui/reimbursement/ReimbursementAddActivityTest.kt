package velsadex.apps.hr.ui.reimbursement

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.reimbursement.add.ReimbursementAddActivity

/**
 * Job 10: ReimbursementDialog on the reimbursement add screen; its answer reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReimbursementAddActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
    }

    @Test
    fun noKeepsTheScreenAndYesClosesItWithResultOk() {
        val screen = Robolectric.buildActivity(ReimbursementAddActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertTrue(screen.getString(R.string.dialog_ask_reimbursement) in dialogTexts())
        val asked = ShadowDialog.getLatestDialog()
        asked.findViewById<Button>(R.id.btnCancel)!!.performClick()
        assertFalse(asked.isShowing)
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOK)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
