/*
 * Shows the outlet's name and address and builds one MedisendRadiusDialog in onCreate, then passes
 * the activity's resume, pause, save, low-memory and destroy calls on to it. The location button
 * goes through openRadius. That method asks for location permission when neither fine nor coarse
 * is granted, and runs again once either one is granted. With permission, the dialog opens on the
 * schedule at once and receives the last known position when the fused client delivers one.
 */
package velsadex.apps.hr.ui.medisend.schedule

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_medisend_schedule.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.medisend.MedisendTaskSchedule
import velsadex.apps.hr.ui.dialog.MedisendRadiusDialog
import velsadex.apps.hr.ui.medisend.report.MedisendReportActivity
import velsadex.apps.hr.util.DateTimeMasker

/**
 * The schedule of the "data" extra: the radius sheet shows the outlet's
 * radius against the last known position, and its button opens the visit report with the check-in
 * ("data", MedisendCheckInData) and whether the outlet's location is to be updated ("update").
 */
class MedisendScheduleActivity : BaseActivity<MedisendScheduleViewModel>() {

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    private var schedule: MedisendTaskSchedule? = null
    private lateinit var radiusDialog: MedisendRadiusDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medisend_schedule)
        setupToolbar(toolbar, R.string.title_medisend_schedule)

        // A missing extra leaves schedule null, and that null is passed on to the labels and to
        // the dialog.
        schedule = intent.getSerializableExtra("data") as MedisendTaskSchedule?
        text(tvName, schedule?.outletName)
        text(tvAddress, schedule?.address)

        // The check-in time is taken when the dialog's button is pressed, not when the schedule
        // opened. A null pick puts a null "data" extra, and the dialog is handed the same saved
        // state the activity received.
        radiusDialog = MedisendRadiusDialog(this) { picked, latLng, canUpdate ->
            startActivity(Intent(this, MedisendReportActivity::class.java)
                .putExtra("data", picked?.toCheckIn(DateTimeMasker().timeNow(), latLng))
                .putExtra("update", canUpdate))
        }.onCreate(savedInstanceState)
        btnLocation.setOnClickListener { openRadius() }
    }

    @SuppressLint("MissingPermission")
    private fun openRadius() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either permission is enough; the prompt appears only when both are missing.
        if (permissions.none { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION)
            return
        }
        radiusDialog.show(schedule)
        // The dialog is already showing before the position arrives, and a null last location
        // leaves it without one.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let { radiusDialog.location(LatLng(it.latitude, it.longitude), false, it.accuracy) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial or an interrupted prompt (empty grantResults) does nothing further until the
        // button is tapped again.
        if (requestCode == REQUEST_LOCATION && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) openRadius()
    }

    override fun onResume() {
        super.onResume()
        radiusDialog.onResume()
    }

    override fun onPause() {
        // onPause and onDestroy reach the dialog before super, while onResume and the others reach
        // it after super.
        radiusDialog.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        radiusDialog.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        radiusDialog.onLowMemory()
    }

    override fun onDestroy() {
        // The dialog is dismissed first so no dialog window stays attached to a destroyed
        // activity.
        radiusDialog.dismiss()
        radiusDialog.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Compared only in onRequestPermissionsResult, to pick out this screen's own permission
         * request.
         */
        private const val REQUEST_LOCATION = 603
    }
}
