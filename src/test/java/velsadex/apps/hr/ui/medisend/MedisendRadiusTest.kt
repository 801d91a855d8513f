/*
 * Opens the schedule screen for one fixed outlet with the device placed at chosen coordinates,
 * presses the location button and reads the sheet that appears. The outlet has a 100 m radius;
 * moving 0.0003 degrees of latitude puts the device about 33 m away, and 0.01 degrees about 1.1
 * km. Inside the radius the sheet's button reads check-in and opens the report screen with update
 * false and the check-in data; outside it reads update location and sends update true. No backend
 * is started: the permission grant and the last known location are the only inputs.
 */
package velsadex.apps.hr.ui.medisend

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.medisend.MedisendCheckInData
import velsadex.apps.hr.data.room.medisend.MedisendTaskSchedule
import velsadex.apps.hr.ui.medisend.report.MedisendReportActivity
import velsadex.apps.hr.ui.medisend.schedule.MedisendScheduleActivity
import velsadex.stubs.shadows.ShadowFusedLocationProviderClient
import velsadex.stubs.shadows.ShadowMapView

/**
 * Job 9, the check-in radius sheet: an outlet at (-6.2, 106.8166) with a 100 m radius whose
 * location may be updated, seen from 33 m and from 1.1 km away. The map is the draw-nothing
 * stand-in, so the sheet's own distance check decides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationProviderClient::class, ShadowMapView::class])
class MedisendRadiusTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so pressSheetButton can read the activity started from the schedule screen.
     */
    private lateinit var schedule: MedisendScheduleActivity

    @Before
    fun setUp() {
        autoTimeOn()
        // Granted before any screen is built, so the location read finds the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun insideTheRadiusTheSheetOffersTheCheckIn() {
        // 0.0003 degrees of latitude is about 33 m, inside the 100 m radius.
        val sheet = openSheetAt(-6.2003, 106.8166)

        assertEquals(app.getString(R.string.succes_in_radius), sheet.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        // The same button shows either label, so the label is what tells the two outcomes apart.
        val report = pressSheetButton(sheet, R.string.btn_checkin)
        // The default true means a missing extra fails the test as well as a wrong one.
        assertFalse(report.getBooleanExtra("update", true))
        val checkIn = report.getSerializableExtra("data") as MedisendCheckInData
        // idSchedule 5 is the id of OUTLET, while the coordinates are the device's position as
        // strings, not the outlet's.
        assertEquals(listOf<Any?>(5, "-6.2003", "106.8166"), listOf(checkIn.idSchedule, checkIn.latitudeIn, checkIn.longitudeIn))
    }

    @Test
    fun outsideTheRadiusTheSheetOffersTheLocationUpdate() {
        // 0.01 degrees of latitude is about 1.1 km, far outside the 100 m radius.
        val sheet = openSheetAt(-6.21, 106.8166)

        assertEquals(app.getString(R.string.error_out_radius), sheet.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        val report = pressSheetButton(sheet, R.string.btn_update_location)
        // The default false means a missing extra fails here too.
        assertTrue(report.getBooleanExtra("update", false))
    }

    /** Opens the sheet with the device at the position and lets it decide (it waits 2 s for the camera). */
    private fun openSheetAt(latitude: Double, longitude: Double): Dialog {
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        // The outlet goes in as the "data" extra that the schedule screen reads on create.
        val intent = Intent(app, MedisendScheduleActivity::class.java).putExtra("data", OUTLET)
        schedule = Robolectric.buildActivity(MedisendScheduleActivity::class.java, intent).setup().get()
        schedule.findViewById<View>(R.id.btnLocation).performClick()
        // Advancing the main looper 3 s runs past the sheet's 2 s wait for the camera; with less,
        // the status and button would not yet be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return ShadowDialog.getLatestDialog()
    }

    /** Presses the sheet's button, which must show the label, and returns the report screen it opens. */
    private fun pressSheetButton(sheet: Dialog, label: Int): Intent {
        val button = sheet.findViewById<Button>(R.id.btnCheckin)!!
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(app.getString(label), button.text.toString())
        button.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees a
        // different started activity.
        val report = shadowOf(schedule).nextStartedActivity
        assertEquals(MedisendReportActivity::class.java.name, report.component?.className)
        return report
    }

    companion object {
        /**
         * isUpdateable is true, which the outside-radius test relies on for the update-location
         * button; the radius of 100 counts in meters through radiusType.
         */
        private val OUTLET = MedisendTaskSchedule(
            id = 5, outletName = "Apotek Kenanga", status = "open", type = "visit", idOutlet = 1, radius = 100,
            radiusType = "meters", address = "Jl. Kenanga 3, Jakarta Barat", lat = "-6.2", lng = "106.8166",
            date = "2024-06-03", distanceInKm = 0, isUpdateable = true
        )
    }
}
