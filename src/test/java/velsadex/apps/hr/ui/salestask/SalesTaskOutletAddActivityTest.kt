package velsadex.apps.hr.ui.salestask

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
import velsadex.apps.hr.ui.salestask.outlet.add.SalesTaskOutletAddActivity

/**
 * Job 10: SalesTaskOutletDialog on the outlet add screen; its answer reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SalesTaskOutletAddActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
    }

    @Test
    fun noKeepsTheScreenAndYesClosesItWithResultOk() {
        val screen = Robolectric.buildActivity(SalesTaskOutletAddActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertTrue(screen.getString(R.string.dialog_ask_sales_outlet) in dialogTexts())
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
