/*
 * Drives AboutActivity under Robolectric against the local backend to check the behaviour it
 * inherits: the toolbar title and up arrow, the blocking dialogs for automatic time, location and
 * mock location posted over EventBus, the snackbar, the error dialog of disconnect and the image
 * preview. Each screen is started through start() or a kept controller, so tearDown can stop it.
 * dialogs() keeps only the dialogs that are showing and owned by that screen. idle() runs the main
 * looper after each post, so the subscribers have acted before the checks.
 */
package velsadex.apps.hr.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.EventBusModel
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.ImageString
import velsadex.apps.hr.ui.about.AboutActivity
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.stubs.backend.BackendServer

/**
 * Job 5: what every screen inherits from NoViewModelActivity, through AboutActivity. EventBus is
 * one for the whole run, so each test stops its screens (which unregisters them) and reads only
 * the dialogs its own screen opened.
 */
@RunWith(RobolectricTestRunner::class)
class NoViewModelActivityTest {
    private lateinit var server: BackendServer
    /**
     * Holds every controller built here, so tearDown can pause, stop and destroy each one even
     * when a test fails midway.
     */
    private val screens = ArrayList<ActivityController<AboutActivity>>()

    @Before
    fun setUp() {
        // Automatic time is turned on before each screen starts, so the auto-time dialog stays out
        // of the tests that are not about it.
        autoTime(true)
        server = startBackend()
    }

    @After
    fun tearDown() {
        // runCatching lets teardown go on past a screen that is already finished or destroyed, so
        // the backend is still stopped.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        stopBackend(server)
    }

    @Test
    fun theToolbarShowsTheTitleAndItsUpArrowClosesTheScreen() {
        val about = start()
        assertEquals(about.getString(R.string.title_about), about.findViewById<TextView>(R.id.tvActionBar).text.toString())

        // The up arrow is found as the first ImageButton among the toolbar's children.
        val toolbar = about.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        assertTrue(about.isFinishing)
    }

    @Test
    fun theAutoTimeDialogShowsAtEachStartUntilAutomaticTimeIsOn() {
        // automatic time off, time zone on: both are needed
        autoTime(false)
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup().also { screens.add(it) }
        val about = controller.get()
        assertTrue(about.getString(R.string.error_please_enable_auto_time) in about.dialogTexts())
        // The OK button is gone, so the dialog stays on screen until the setting is turned on.
        assertEquals(View.GONE, about.dialogs().single().findViewById<View>(R.id.btnOK).visibility)

        autoTime(true)
        // restart() runs onStart too
        controller.pause().stop().restart().resume()
        idle()
        assertTrue(about.dialogs().isEmpty())
    }

    @Test
    fun locationOffBlocksTheScreenUntilLocationIsBackOn() {
        val about = start()
        EventBus.getDefault().post(EventBusModel.LocationState(false))
        idle()
        assertTrue(about.getString(R.string.error_please_enable_location) in about.dialogTexts())
        assertEquals(View.GONE, about.dialogs().single().findViewById<View>(R.id.btnOK).visibility)

        EventBus.getDefault().post(EventBusModel.LocationState(true))
        idle()
        assertTrue(about.dialogs().isEmpty())
        // Turning location back on only closes the dialog; the screen itself is not finished.
        assertFalse(about.isFinishing)
    }

    @Test
    fun aMockLocationShowsTheDialogWhoseOkClosesTheScreen() {
        val about = start()
        EventBus.getDefault().post(EventBusModel.LocationFake(true))
        idle()
        assertTrue(about.getString(R.string.error_please_disable_mock) in about.dialogTexts())
        // mock location switched off again: the dialog goes, the screen stays
        EventBus.getDefault().post(EventBusModel.LocationFake(false))
        idle()
        assertTrue(about.dialogs().isEmpty())
        assertFalse(about.isFinishing)

        // Posting the mock flag again brings the dialog back, and this time its OK button is used,
        // which closes both the dialog and the screen.
        EventBus.getDefault().post(EventBusModel.LocationFake(true))
        idle()

        about.dialogs().single().findViewById<View>(R.id.btnOK).performClick()
        idle()
        assertTrue(about.dialogs().isEmpty())
        assertTrue(about.isFinishing)
    }

    @Test
    fun snackedShowsTheMessageAndItsActionRunsTheListener() {
        val about = start()
        var clicked = false
        // The message and the action label are string resource ids; the lambda is the action's
        // listener.
        about.snacked(about.findViewById<View>(android.R.id.content), R.string.error_disconnect, R.string.btn_update_app) { clicked = true }
        idle()

        val message = ArrayList<View>()
        about.window.decorView.findViewsWithText(message, about.getString(R.string.error_disconnect), View.FIND_VIEWS_WITH_TEXT)
        // The snackbar's layout is taken as the parent of its message view; clickableAround then
        // climbs from the action text up to the view that holds the click listener.
        val snackbar = message.single().parent as View
        clickableAround(snackbar, about.getString(R.string.btn_update_app)).performClick()
        assertTrue(clicked)
    }

    @Test
    fun disconnectCalls500And404AServerErrorAndAnythingElseNoConnection() {
        val about = start()
        val serverError = about.getString(R.string.error_server)
        val noConnection = about.getString(R.string.error_disconnect)

        // Each check reads the texts of all dialogs this screen shows at that moment, so the last
        // case also proves the server-error dialog is no longer among them.
        about.disconnect("HTTP 500 Internal Server Error")
        assertTrue(serverError in about.dialogTexts())
        about.disconnect("HTTP 404 Not Found")
        assertTrue(serverError in about.dialogTexts())
        about.disconnect("Unable to resolve host \"api.app.backend.example\"")
        assertTrue(noConnection in about.dialogTexts())
        assertFalse(serverError in about.dialogTexts())
    }

    @Test
    fun theImageEventOpensThePreviewWhichATapCloses() {
        val about = start()
        // A null image text skips loading, so only the caption is shown; the view passed in is any
        // view of the screen.
        EventBus.getDefault().post(ImageData(about.findViewById<View>(R.id.tvAbout), ImageString(null, "Foto kunjungan")))
        idle()

        val caption = about.dialogs().single().findViewById<TextView>(R.id.tvCaption)
        assertEquals("Foto kunjungan", caption.text.toString())
        assertEquals(View.VISIBLE, caption.visibility)

        // The tap reaches the first view above the caption that has a click listener, which is the
        // preview's content view that dismisses it.
        clickableAround(caption, "Foto kunjungan").performClick()
        idle()
        assertTrue(about.dialogs().isEmpty())
    }

    private fun start(): AboutActivity =
        Robolectric.buildActivity(AboutActivity::class.java).setup().also { screens.add(it) }.get()

    private fun autoTime(on: Boolean) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // AUTO_TIME follows the on flag, while AUTO_TIME_ZONE is always 1, so only automatic time
        // varies between tests.
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, if (on) 1 else 0)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dialogs on screen that this activity opened. */
    private fun Activity.dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it.owner() === this }.distinct()

    /**
     * Joins the texts of all shown dialogs into one string, so the in checks above test for a
     * substring, not for a whole text.
     */
    private fun Activity.dialogTexts(): String = dialogs().joinToString("\n") { texts(it.window!!.decorView) }

    /**
     * Unwraps the dialog's context through its ContextWrapper layers down to the Activity beneath,
     * or returns null if there is none.
     */
    private fun Dialog.owner(): Activity? {
        var owner: Context? = context
        while (owner is ContextWrapper && owner !is Activity) owner = owner.baseContext
        return owner as? Activity
    }

    /**
     * Collects TextView texts depth first; views of other types add an empty entry, and hidden
     * views are included too.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The view that takes the click on the text shown under root. */
    private fun clickableAround(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view = found.first()
        // Climbs from the view holding the text through its parents to the first one with a click
        // listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }
}
