/*
 * Runs the survey flow end to end against a local backend: survey list, add screen, photo upload,
 * submission and history detail. Robolectric does not run a started activity by itself, so each
 * next screen is built from the intent the previous one started, and results go back through
 * receiveResult. The backend's uploads and survey history arrays show what was sent, and the test
 * then reloads the list to find the survey in its history and its answers in the detail. The
 * helpers rows, names and texts read views after layout.
 */
package velsadex.apps.hr.ui.rekso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.auth.layOut
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.rekso.survey.ReksoSurveyActivity
import velsadex.apps.hr.ui.rekso.survey.add.ReksoSurveyAddActivity
import velsadex.apps.hr.ui.rekso.survey.history.ReksoSurveyHistoryActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.shadows.ShadowFusedLocationProviderClient

/**
 * Job 8 against the backend stand-in (seed.json): Budi (token-budi) has the survey "Survey Kondisi
 * Kebun" (a text, a photo and a note) to fill in and no filled survey yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class ReksoSurveyTest {
    /**
     * Started in each setUp and stopped in tearDown; the assertions read its data directly.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        autoTimeOn()
        server = startBackend()
        Session(app).saveAccessToken("token-budi")
        // The latitude -6.2 set here is the value later asserted on the sent survey.
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.2
            longitude = 106.8
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun aSurveyIsFilledWithAPhotoSentAndShownInTheHistory() {
        // The list screen loads both the surveys to fill in and the history of filled ones.
        val list = Robolectric.buildActivity(ReksoSurveyActivity::class.java).setup().get()
        waitUntil("the surveys") { list.names(R.id.rvSurvey) == listOf("Survey Kondisi Kebun") }
        // An empty rows list also means no loading row is left in the history.
        waitUntil("the empty history") { list.rows(R.id.rvHistory).isEmpty() }

        list.rows(R.id.rvSurvey)[0].performClick()
        // The row starts the add screen for a result; its intent is kept to build that screen and
        // later to return the result.
        val addRequest = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(ReksoSurveyAddActivity::class.java, addRequest.intent).setup().get()
        val fields = add.findViewById<LinearLayout>(R.id.llForm)
        // Three form rows, one for each question of the survey: a text, a photo and a note.
        assertEquals(3, fields.childCount)
        fields.getChildAt(0).findViewById<EditText>(R.id.etValue)!!.setText("Tanaman sehat")

        // the photo of the second question: picked, uploaded, its address becomes the answer
        val photoButton = fields.getChildAt(1).findViewById<Button>(R.id.btnPhoto)!!
        // The photo button asks for content with ACTION_GET_CONTENT; the test plays the picker's
        // part.
        photoButton.performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/1")
        // Registering bytes for the Uri lets the screen open and read the picked photo through the
        // content resolver.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream("a garden photo".toByteArray()))
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The button label changes to the uploaded text once the upload has answered.
        waitUntil("the upload") { photoButton.text.toString() == add.getString(R.string.lbl_photo_uploaded) }

        add.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the survey sent") { "Survey Kondisi Kebun terkirim" in dialogTexts() }
        // The first upload record, which is this photo as long as nothing else was uploaded during
        // the test.
        val photoUrl = server.data.getAsJsonArray("uploads")[0].asJsonObject["url"].asString
        val sent = server.data.getAsJsonArray("rks_survey_history")[0].asJsonObject
        assertEquals("-6.2", sent["latitude"].asString)
        val answers = sent.getAsJsonArray("checklist_answers").map { it.asJsonObject }
        // Only the first two answers are compared: the typed text and the uploaded photo's url;
        // the third question was left unfilled.
        assertEquals(listOf("Tanaman sehat", photoUrl), answers.take(2).map { it["value"].asString })

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK)!!.performClick()
        // The result and finishing are set in the dismiss handling, which runs only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle() // the dialog hears of its dismissal through the looper
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertTrue(add.isFinishing)

        // Handing RESULT_OK back to the list is what makes it load the history again.
        shadowOf(list).receiveResult(addRequest.intent, Activity.RESULT_OK, null)
        waitUntil("the history") { list.names(R.id.rvHistory) == listOf("Survey Kondisi Kebun") }
        list.rows(R.id.rvHistory)[0].performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(ReksoSurveyHistoryActivity::class.java.name, detailIntent.component?.className)
        val detail = Robolectric.buildActivity(ReksoSurveyHistoryActivity::class.java, detailIntent).setup().get()
        // The detail must show both question labels and both answers; the list is the failure
        // message so a mismatch shows what was found.
        val shown = texts(detail.findViewById(R.id.llAnswers))
        assertTrue(shown.toString(), shown.containsAll(listOf("Kondisi tanaman", "Tanaman sehat", "Foto kebun", photoUrl)))
    }

    /**
     * The RecyclerView is laid out first so its rows exist as children; only the rows that fit the
     * layout are returned.
     */
    private fun Activity.rows(list: Int): List<View> {
        val recyclerView = findViewById<RecyclerView>(list)!!
        layOut(recyclerView)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    /** The names of the list's rows; the loading row has none. */
    private fun Activity.names(list: Int) = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() }

    /**
     * Walks only TextViews, which include buttons and edit fields, and LinearLayouts; texts inside
     * any other kind of container are not collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is LinearLayout -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
