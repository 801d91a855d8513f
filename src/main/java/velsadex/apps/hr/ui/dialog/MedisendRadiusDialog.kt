/*
 * Shows a bottom-sheet map that compares the user's position with the outlet location of a
 * schedule, then offers a check-in or location-update button. show() stores the schedule, opens
 * the sheet and draws the outlet's radius circle and marker. The host then feeds GPS fixes into
 * location(), which moves the camera, draws a line between user and outlet and, through
 * zoomToAll(), schedules the in-radius check that sets the button. The host must also forward the
 * activity lifecycle calls to the embedded map. Closing the sheet runs resetState(), and a button
 * press reports the schedule, last position and update flag to the callback.
 */
package velsadex.apps.hr.ui.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.medisend.MedisendTaskSchedule
import velsadex.apps.hr.ui.widget.mapview.ScrollableMapView
import velsadex.apps.hr.util.Cons

/**
 * The callback runs only from the check-in button, after the sheet has closed; canUpdate is true
 * only when the button carries the update-location label.
 */
class MedisendRadiusDialog(private val context: Context, private val inLocation: (schedule: MedisendTaskSchedule?, location: LatLng?, canUpdate: Boolean) -> Unit) {
    private val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

    /**
     * Set by show() and left in place by resetState(), so it is still available to the callback
     * after the sheet closes.
     */
    private var currentSchedule: MedisendTaskSchedule? = null
    /**
     * Parsed from the schedule in drawOffice() and cleared on reset.
     */
    private var currentOffice: LatLng? = null
    /**
     * Not cleared on reset, so a later sheet starts with the previous position until a new fix
     * arrives.
     */
    private var currentLocation: LatLng? = null
    private var currentPolyline: Polyline? = null
    /**
     * Holds the delayed camera fit and radius check so resetState() can cancel them together.
     */
    private val handler = Handler()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_medisend_radius, null)
        dialog.run {
            setContentView(view)
            setOnShowListener {
                // Expands the sheet fully when it opens, rather than letting it rest at its peek
                // height.
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
            }
            // Also covers closes that don't go through dismiss(), such as back press or swipe.
            setOnDismissListener {
                resetState()
            }

            findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.btnMaps)?.setOnClickListener {
                try {
                    val packageName = "com.google.android.apps.maps"
                    // Returns null when that app isn't installed, and then the click does nothing.
                    val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
                    if (launchIntent != null) {
                        context.startActivity(launchIntent)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            findViewById<Button>(R.id.btnCheckin)?.setOnClickListener {
                // The button reads "update location" only when the user is outside the radius but may update it
                val canUpdate = findViewById<Button>(R.id.btnCheckin)?.text?.toString() == context.getString(R.string.btn_update_location)
                // Dismissing first resets the map and office but keeps currentSchedule and
                // currentLocation, so the callback still gets both.
                this@MedisendRadiusDialog.dismiss()
                inLocation.invoke(currentSchedule, currentLocation, canUpdate)
            }

            (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * MapView needs these lifecycle calls forwarded from the host; each returns this so calls can
     * be chained.
     */
    fun onCreate(savedInstanceState: Bundle?): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onCreate(savedInstanceState) }

    fun onSaveInstanceState(savedInstanceState: Bundle?): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onSaveInstanceState(savedInstanceState) }

    fun onResume(): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onResume() }

    fun onPause(): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onPause() }

    fun onDestroy(): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onDestroy() }

    fun onLowMemory(): MedisendRadiusDialog = apply { dialog.findViewById<ScrollableMapView>(R.id.mapView)?.onLowMemory() }

    /**
     * update=false marks the first fix, which enables the my-location layer and always zooms.
     * update=true only re-centres after a large move. Fixes that arrive while the sheet is closed
     * are ignored.
     */
    fun location(location: LatLng, update: Boolean, accuracy: Float): MedisendRadiusDialog = apply {
        if (!dialog.isShowing) return@apply
        dialog.findViewById<TextView>(R.id.tvAccuracy)?.text = "Akurasi GPS: " + accuracy.toInt() + "m"
        dialog.findViewById<ScrollableMapView>(R.id.mapView)?.getMapAsync { map ->
            if (update) {
                // Only re-center the map when the position moved more than 200 m
                var isUpdated = false
                // With no earlier position isUpdated stays false, so an update-mode fix alone
                // never starts the radius check.
                currentLocation?.let { lastLocation: LatLng ->
                    val startPoint = Location("")
                    startPoint.latitude = lastLocation.latitude
                    startPoint.longitude = lastLocation.longitude
                    val endPoint = Location("")
                    endPoint.latitude = location.latitude
                    endPoint.longitude = location.longitude
                    // Example: a fix 150 m from the last one only moves the stored position and
                    // the line. A fix 250 m away re-centres the map and repeats the radius check.
                    if (startPoint.distanceTo(endPoint) > 200f)
                        isUpdated = true
                }

                currentLocation = location

                if (isUpdated) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                    zoomToAll()
                }
            } else {
                // Without either location permission the whole callback returns, so
                // currentLocation, the zoom and the line are all left unchanged.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return@getMapAsync
                }
                map.isMyLocationEnabled = true
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))

                currentLocation = location
                zoomToAll()
            }

            drawLine()
        }
    }

    /**
     * Bounds are built from the office and position held at call time, not from values when the
     * delay ends.
     */
    private fun zoomToAll() {
        val bounds = LatLngBounds.Builder()
        bounds.include(currentOffice)
        bounds.include(currentLocation)

        dialog.findViewById<ScrollableMapView>(R.id.mapView)?.getMapAsync {
            // Jumps to the user first, then two seconds later animates out to show both points
            // with 112 px padding. Only after that is the radius evaluated.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 17f))

            handler.postDelayed({
                it.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 112))
                invalidateRadius()
            }, 2000)
        }
    }

    /**
     * Decides between the in-radius and out-of-radius states from the straight-line distance in
     * metres. A missing office or position leaves that Location at 0,0.
     */
    private fun invalidateRadius() {
        dialog.findViewById<Button>(R.id.btnCheckin)?.visibility = View.GONE
        dialog.findViewById<Button>(R.id.btnCheckin)?.setText(R.string.btn_checkin)

        val officeLocation = Location("")
        currentOffice?.let {
            officeLocation.latitude = it.latitude; officeLocation.longitude = it.longitude
        }

        val userLocation = Location("")
        currentLocation?.let { userLocation.latitude = it.latitude; userLocation.longitude = it.longitude }

        // Swaps the "checking" text for the result panel; resetState() reverses this.
        dialog.findViewById<TextView>(R.id.tvCheckLocation)?.visibility = View.GONE
        dialog.findViewById<FrameLayout>(R.id.outsideRadius)?.visibility = View.VISIBLE

        val distance = officeLocation.distanceTo(userLocation)
        // Example with radius 100: a distance of 80 shows the check-in button. A distance of 150
        // shows "update location" if the schedule is updateable, and otherwise hides the button.
        val isUpdateable = currentSchedule?.isUpdateable ?: false

        // A null schedule gives radius 0, so only a distance of exactly 0 counts as inside.
        if (distance <= (currentSchedule?.radiusInMeters() ?: 0)) {
            dialog.findViewById<Button>(R.id.btnCheckin)?.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tvStatus)?.setText(R.string.succes_in_radius)
            dialog.findViewById<TextView>(R.id.tvStatus)?.setTextColor(ContextCompat.getColor(context, R.color.success_color))
            dialog.findViewById<FrameLayout>(R.id.outsideRadius)?.setBackgroundResource(R.drawable.bg_found)
            dialog.findViewById<TextView>(R.id.tvStatus)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gps_success_green, 0)
        } else {
            dialog.findViewById<Button>(R.id.btnCheckin)?.visibility = if (isUpdateable) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.btnCheckin)?.setText(if (isUpdateable) R.string.btn_update_location else R.string.btn_checkin)
            dialog.findViewById<TextView>(R.id.tvStatus)?.setText(R.string.error_out_radius)
            dialog.findViewById<TextView>(R.id.tvStatus)?.setTextColor(ContextCompat.getColor(context, R.color.warning_color))
            dialog.findViewById<FrameLayout>(R.id.outsideRadius)?.setBackgroundResource(R.drawable.bg_not_found)
            dialog.findViewById<TextView>(R.id.tvStatus)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gps_error_red, 0)
        }
    }

    private fun drawOffice() {
        if (!dialog.isShowing) return

        dialog.findViewById<ScrollableMapView>(R.id.mapView)?.getMapAsync { map ->
            currentOffice = LatLng(currentSchedule?.lat?.toDoubleOrNull() ?: 0.0, currentSchedule?.lng?.toDoubleOrNull() ?: 0.0)

            currentSchedule?.let {
                // The circle radius matches the threshold used by invalidateRadius(), so the drawn
                // circle shows the check-in area.
                map.addCircle(CircleOptions().center(currentOffice).radius(it.radiusInMeters().toDouble()).strokeColor(ContextCompat.getColor(context, R.color.red_notfound_stroke)).fillColor(ContextCompat.getColor(context, R.color.red_notfound)))
            }

            currentOffice?.let {
                map?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_detail_task_vist_location_blue)).position(it).title(currentSchedule?.outletName))
            }
        }
    }

    /**
     * Needs both points; before the first fix or after a reset no line is drawn.
     */
    private fun drawLine() {
        if (currentLocation == null || currentOffice == null) return

        dialog.findViewById<ScrollableMapView>(R.id.mapView)?.getMapAsync {
            try {
                // Removes the earlier line so only one connects the user and the outlet.
                currentPolyline?.let { polyline -> polyline.remove() }

                val polylineOptions = PolylineOptions().apply {
                    color(ContextCompat.getColor(context, R.color.red_notfound_stroke))
                    add(currentLocation)
                    add(currentOffice)
                    pattern(Cons.PATTERN_POLYGON_ALPHA)
                }
                currentPolyline = it.addPolyline(polylineOptions)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Cancels the pending radius check, since it belongs to the closing sheet.
     */
    private fun resetState() {
        // a pending radius check belongs to the position before
        handler.removeCallbacksAndMessages(null)
        currentOffice = null
        // The polyline is dropped here because map.clear() below removes it from the map together
        // with the circle and marker.
        currentPolyline = null

        dialog.findViewById<FrameLayout>(R.id.outsideRadius)?.visibility = View.GONE
        dialog.findViewById<TextView>(R.id.tvCheckLocation)?.visibility = View.VISIBLE

        dialog.findViewById<ScrollableMapView>(R.id.mapView)?.getMapAsync {
            it?.clear()
        }
    }

    /**
     * If the sheet is already open, the call returns at once and keeps the current schedule. The
     * button stays hidden until a radius check decides it.
     */
    fun show(schedule: MedisendTaskSchedule?): BottomSheetDialog {
        if (dialog.isShowing) return dialog
        currentSchedule = schedule

        dialog.findViewById<Button>(R.id.btnCheckin)?.visibility = View.GONE
        dialog.show()

        // Called after dialog.show() because drawOffice() does nothing while the sheet is not
        // showing.
        drawOffice()
        return dialog
    }

    fun dismiss(): BottomSheetDialog {
        // Resets and closes only when open, so repeated calls are harmless.
        if (dialog.isShowing) {
            resetState()
            dialog.dismiss()
        }
        return dialog
    }

}
