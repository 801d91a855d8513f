/*
 * Drives the face-recognition check-in screen under Robolectric against a backend server started
 * with port argument 0, whose URL is handed over through a system property. start maps a per-user
 * token to the user in the server's shared JSON data, saves that token and the liveness flag in
 * the session, grants or denies the camera permission, and launches the activity with an outlet
 * and a position. It then idles the main looper so the camera is bound. Replies come back on real
 * threads, so tests poll with waitUntil while moving the looper clock on. They read the server's
 * visits under a lock on its data. tearDown unbinds the camera, drops queued faces and stops the
 * server before clearing the property.
 */
package velsadex.apps.hr.ui.salesvisit.facerec

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.salesvisit.SalesVisitLocation
import velsadex.apps.hr.ui.permission.CameraPermissionActivity
import velsadex.stubs.backend.BackendServer

/**
 * Job 6 against the backend stand-in (FaceRoutes, seed.json): user 7's registered face is the
 * picture the camera stand-in takes, user 8's is not. Native graphics, so the photo is a real JPEG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalesVisitFaceRecognitionTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // The property holds this server's URL for the code under test; tearDown clears it after
        // stopping the server so no later test points at a stopped one.
        System.setProperty("velsadex.backend", server.url())
        autoTimeOn()
    }

    @After
    fun tearDown() {
        // Tests assert on the bound use cases (none, exactly one ImageAnalysis, or empty), so
        // anything left bound here would break the next test's checks.
        CameraX.unbindAll()
        FirebaseVisionFaceDetector.clearQueuedFaces()
        server.stop()
        System.clearProperty("velsadex.backend")
    }

    private fun start(userId: Int, liveness: Boolean, granted: Boolean = true): SalesVisitFaceRecognitionActivity {
        val token = "token-face-$userId"
        // The token is added under a lock on the shared data, which the server's threads also
        // read. Requests that carry it then act as userId.
        synchronized(server.data) { server.data.getAsJsonObject("tokens").addProperty(token, userId) }
        Session(app).apply {
            saveAccessToken(token)
            setValue(LIVENESS, liveness)
        }
        // Granting or denying up front decides whether the screen goes straight to the camera or
        // first starts CameraPermissionActivity, as the last test shows.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        }
        val intent = Intent(app, SalesVisitFaceRecognitionActivity::class.java)
            .putExtra("data", OUTLET)
            .putExtra("type", R.string.menu_checkin)
            .putExtra("lat", -6.1755)
            .putExtra("lng", 106.8272)
        // setup() takes the activity through create, start and resume before the looper is idled.
        val activity = Robolectric.buildActivity(SalesVisitFaceRecognitionActivity::class.java, intent).setup().get()
        // startCamera runs once the view finder is laid out
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper, moving its clock on, until cond() holds; the network runs on real threads. */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        // The limit is 15 s of wall-clock time. Each round moves the looper clock 100 ms so posted
        // delays can fire, then sleeps 20 ms so the network threads can progress.
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The deep copy is taken under the lock, so assertions read a snapshot that the server's
     * threads cannot change while they run.
     */
    private fun visits() = synchronized(server.data) { server.data.getAsJsonArray("visits").deepCopy() }

    @Test
    fun withLivenessOffTheShutterCapturesAMatchingFaceAndChecksInWith703() {
        val activity = start(userId = 7, liveness = false)
        // With liveness off, no ImageAnalysis use case is bound and the shutter is already
        // visible, so no blink is needed before shooting.
        assertTrue(CameraX.getBoundUseCases().none { it is ImageAnalysis })
        val shutter = activity.requireViewById<View>(R.id.btnCamera)
        assertEquals(View.VISIBLE, shutter.visibility)

        shutter.performClick()
        // The activity finishes only after the check-in round trip, so isFinishing signals that
        // both the result code and the visit are in place.
        waitUntil("the check-in") { activity.isFinishing }

        assertEquals(703, shadowOf(activity).resultCode)
        assertEquals(1, visits().size())
        // 501 is the id of the outlet passed as the data extra, so the visit was recorded for that
        // outlet.
        assertEquals(501, visits()[0].asJsonObject["location_id"].asInt)
    }

    @Test
    fun aFaceThatDoesNotMatchGetsTheDialogAnd716WithoutACheckIn() {
        val activity = start(userId = 8, liveness = false)
        activity.requireViewById<View>(R.id.btnCamera).performClick()
        // The test polls until the latest dialog holds the not-matched close button; until that
        // button is clicked the activity stays open.
        waitUntil("the not-matched dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnFaceNotMatchClose) != null
        }
        assertFalse(activity.isFinishing)

        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnFaceNotMatchClose).performClick()
        // Idling runs the work posted by the click, so the finish and result code 716 can be seen.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(716, shadowOf(activity).resultCode)
        // An empty visits list on the server shows that a failed match records nothing.
        assertEquals(0, visits().size())
    }

    @Test
    fun withLivenessOnAnOpenClosedOpenBlinkInTheFrameShowsTheShutter() {
        val activity = start(userId = 7, liveness = true)
        val analysis = CameraX.getBoundUseCases().filterIsInstance<ImageAnalysis>().single()
        val shutter = activity.requireViewById<View>(R.id.btnCamera)
        val desc = activity.requireViewById<TextView>(R.id.tvDesc)
        val finder = activity.requireViewById<View>(R.id.viewFinder)
        // The fed frame takes the view finder's measured size, so the geometry below needs a
        // finder that is laid out and portrait.
        val w = finder.measuredWidth
        val h = finder.measuredHeight
        assertTrue("portrait view finder expected, was ${w}x$h", h > w)

        // A face as wide as the middle of the accepted band, centred on the target point; the frame
        // has the view's size, so image and view coordinates are the same.
        val size = w - (0.17 * h).toInt()
        // For a 1080x1920 finder, size is 1080 - 326 = 754, left is 163 and centreY is 640, which
        // gives the square box (163, 263, 917, 1017).
        val left = (w - size) / 2
        val centreY = w / 2 + 100
        val box = Rect(left, centreY - size / 2, left + size, centreY + size / 2)

        // Each call queues the faces the detector will report next (none when eyesOpen is null),
        // with the same open-eye value for both eyes. It pushes one w x h frame through the
        // analyzer, asserts the frame was taken, and idles so the screen reflects it.
        fun frame(eyesOpen: Float?) {
            FirebaseVisionFaceDetector.enqueueFaces(
                if (eyesOpen == null) emptyList() else listOf(FirebaseVisionFace(box, eyesOpen, eyesOpen))
            )
            assertTrue(analysis.feedFrame(w, h, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Open, closed, open: the shutter stays gone after the closed frame and appears only once
        // the eyes reopen, with 0.1 read as closed and 0.95 as open.
        frame(0.95f)
        assertEquals(activity.getString(R.string.lbl_try_blink), desc.text.toString())
        frame(0.1f)
        assertEquals(View.GONE, shutter.visibility)
        frame(0.95f)
        assertEquals(View.VISIBLE, shutter.visibility)
        assertEquals(activity.getString(R.string.lbl_center_your_face_shoot), desc.text.toString())

        // Leaving the frame takes the shutter away: the blink must be done again.
        frame(null)
        assertEquals(View.GONE, shutter.visibility)
        // Open eyes alone, after the face comes back, do not bring the shutter back.
        frame(0.95f)
        assertEquals(View.GONE, shutter.visibility)
    }

    @Test
    fun aDeniedCameraPermissionFinishesTheScreen() {
        val activity = start(userId = 7, liveness = false, granted = false)
        // With the permission denied, the screen starts CameraPermissionActivity for a result with
        // request code 602.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CameraPermissionActivity::class.java.name, request.intent.component?.className)
        assertEquals(602, request.requestCode)

        val permission = Robolectric.buildActivity(CameraPermissionActivity::class.java, request.intent).setup().get()
        permission.requireViewById<View>(R.id.btnAllow).performClick()
        val asked = shadowOf(permission).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        // The test delivers the denial to the permission screen itself; that screen then finishes
        // with 702.
        permission.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertTrue(permission.isFinishing)
        assertEquals(702, shadowOf(permission).resultCode)

        // Handing 702 back to the face screen makes it finish without any camera use case bound.
        shadowOf(activity).receiveResult(request.intent, shadowOf(permission).resultCode, null)

        assertTrue(activity.isFinishing)
        assertTrue(CameraX.getBoundUseCases().isEmpty())
    }

    companion object {
        /**
         * Session key under which start stores the liveness flag; the string is used as it stands.
         */
        private const val LIVENESS = "UFJFRl9GQUNFX1JFQ09HTklUSU9O"

        /**
         * Outlet sent as the intent's data extra; apart from its id, the tests do not check its
         * fields.
         */
        private val OUTLET = SalesVisitLocation(
            501, "Toko Sumber Rejeki", "Jl. Gajah Mada 12, Jakarta", "-6.175392", "106.827153",
            100, 100, "meter", "00:30", null, null
        )
    }
}
