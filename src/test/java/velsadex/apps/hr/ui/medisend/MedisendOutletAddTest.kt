/*
 * Drives the outlet-add screen under Robolectric against a local backend whose JSON data the tests
 * read back to see what was sent. setUp stores an access token and fixes the last known GPS
 * position, so the latitude stored with a new outlet can be checked. The main test fills name and
 * address, picks an area and then a homebase from list dialogs through pick, submits, confirms,
 * and checks the created record and the activity result. The other tests check that validation
 * stops before any dialog or request, and that a message set on the confirm sheet before show is
 * kept.
 */
package velsadex.apps.hr.ui.medisend

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.auth.layOut
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.dialog.MedisendOutletDialog
import velsadex.apps.hr.ui.medisend.outlet.add.MedisendOutletAddActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.shadows.ShadowFusedLocationProviderClient

/**
 * Job 9, outlet add, against the backend stand-in (seed.json): areas Jakarta Barat (homebases
 * Apotek Sehat Grogol, Klinik Kebon Jeruk) and Tangerang (Apotek Cikokol); one outlet exists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class MedisendOutletAddTest {
    /**
     * Started anew in each setUp and stopped in tearDown; the tests read its data object to see
     * what the screen sent.
     */
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        autoTimeOn()
        server = startBackend()
        clearDatabase()
        // Saved before any activity is built, so the screen's first request already has a token to
        // send.
        Session(app).saveAccessToken("token-budi")
        // The latitude -6.17 set here comes back as the "latitude" field asserted on the stored
        // outlet, so the two values must change together.
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.17
            longitude = 106.63
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun anOutletIsAddedAfterChoosingAreaThenHomebase() {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // and their listeners set before the test touches them.
        val add = Robolectric.buildActivity(MedisendOutletAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.etName).setText("Apotek Melati")
        add.findViewById<EditText>(R.id.etAddress).setText("Jl. Melati 5, Tangerang")

        // The area is chosen first; the two rows awaited in its list are the two areas of the data
        // set.
        add.findViewById<View>(R.id.btnArea).performClick()
        pick("Tangerang", count = 2)
        // The homebase list comes after the area and holds a single row for the chosen area, where
        // the other area would give two, so this also checks that homebases follow the chosen
        // area.
        add.findViewById<View>(R.id.btnHomebase).performClick()
        pick("Apotek Cikokol", count = 1)
        assertEquals("Tangerang", add.textOf(R.id.btnArea))
        assertEquals("Apotek Cikokol", add.textOf(R.id.btnHomebase))

        // Submitting with every field filled opens the confirm sheet; its OK button is what sends
        // the request.
        add.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(dialogTexts().contains(add.getString(R.string.dialog_ask_medisend_outlet)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK)!!.performClick()

        waitUntil("the outlet added") { "Outlet Apotek Melati berhasil ditambahkan" in dialogTexts() }
        // Takes the last outlet, taking the new record to be appended after the one outlet already
        // in the data.
        val outlet = server.data.getAsJsonArray("medisend_outlets").last().asJsonObject
        // Every field is read with asString, so the ids 2 and 3 and the latitude match whether the
        // backend stored them as numbers or as strings.
        assertEquals(listOf("Apotek Melati", "2", "3", "-6.17"),
            listOf("name", "id_area", "id_homebase", "latitude").map { outlet[it].asString })
        // This OK closes the success dialog; the result code is only set once the dismissal has
        // been handled.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hears of its dismissal through the looper
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
    }

    @Test
    fun aMissingAddressOrHomebaseIsRefusedBeforeAnythingIsSent() {
        val add = Robolectric.buildActivity(MedisendOutletAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.etName).setText("Apotek Melati")

        // Only the name is filled, so the first empty field, the address, gets the error text.
        add.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(add.getString(R.string.error_fill_empty_field), add.findViewById<EditText>(R.id.etAddress).error)

        add.findViewById<EditText>(R.id.etAddress).setText("Jl. Melati 5, Tangerang")
        add.findViewById<View>(R.id.btnSubmit).performClick()
        // no area and homebase chosen: no confirm sheet, nothing sent
        assertNull(ShadowDialog.getLatestDialog())
        // One outlet is the one already in the data, so the count shows that nothing was added.
        assertEquals(1, server.data.getAsJsonArray("medisend_outlets").size())
    }

    @Test
    fun theConfirmSheetKeepsAMessageSetBeforeShow() {
        val add = Robolectric.buildActivity(MedisendOutletAddActivity::class.java).setup().get()
        // The callback takes two arguments and does nothing; setMessage runs before show, when the
        // sheet's views are created, so a message lost at that point would fail the assertion.
        MedisendOutletDialog(add) { _, _ -> }.setMessage("Tambah outlet di Tangerang?").show()
        assertTrue(dialogTexts().contains("Tambah outlet di Tangerang?"))
    }

    /** Waits for the open pick list to hold count rows, then picks the row with the label. */
    private fun pick(label: String, count: Int) {
        // The cast fails if the latest dialog is not an AlertDialog, for example if the pick list
        // did not open.
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The rows arrive from the backend after the dialog opens, so the count is awaited before
        // any row is read.
        waitUntil("$count rows to pick from") { list.adapter.count == count }
        // ListView has no child views until it is laid out, so layOut runs before the children are
        // scanned; first then throws if no visible row has the label.
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLabel)!!.text.toString() == label }
            .performClick()
    }

    /**
     * The !! makes a missing view fail with an exception instead of comparing against null.
     */
    private fun Activity.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
