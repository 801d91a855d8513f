/*
 * Checks the two sales task detail screens, each built from a record passed as the "data" extra,
 * by reading values through the activity's binding. History records come from a JSON string parsed
 * by Gson in record, whose signature and check-in latitude can be varied per test. Timestamps such
 * as "2024-05-06 09:15:00" are expected back as "6 May 2024, 09:15", and booleans as "Ya" or
 * "Tidak". Native graphics mode applies to the whole class, and one test adds the map shadow;
 * texts walks the outlet screen's views without entering the map.
 */
package velsadex.apps.hr.ui.salestask

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.MapView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.data.room.salestask.SalesTaskOutlet
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity
import velsadex.apps.hr.ui.salestask.outlet.detail.SalesTaskOutletDetailActivity
import velsadex.stubs.shadows.ShadowMapView

/**
 * Job 10: the two sales task detail screens through their committed bindings, each given its record
 * as extra "data". The maps stay empty here (no Play services).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalesTaskDetailTest {

    @Before
    fun setUp() {
        autoTimeOn()
    }

    @Test
    fun historyDetailShowsTheRecord() {
        val detail = startHistoryDetail()
        val binding = detail.binding

        // The check-in timestamp "2024-05-06 09:15:00" comes out as day, month name, year and
        // hour:minute.
        assertEquals("6 May 2024, 09:15", binding.tvCheckinDate.text.toString())
        assertEquals("6 May 2024, 09:50", binding.tvCheckoutDate.text.toString())
        assertEquals("Pak Hendra", binding.etCustomerName.text.toString())
        // is_order true shows as "Ya" and is_pay false as "Tidak".
        assertEquals("Ya", binding.etIsOrder.text.toString())
        assertEquals("Tidak", binding.etIsPay.text.toString())
        assertEquals("Stok habis, pesan 10 karton", binding.etDeskripsi.text.toString())
        // Two entries in "image" give two photo rows.
        assertEquals(2, binding.rvPhotoProduct.adapter!!.itemCount)
    }

    @Test
    fun aClickOnTheSignatureOpensItsPreview() {
        val detail = startHistoryDetail()

        detail.binding.vSignature.performClick()

        waitUntil("the preview of the signature") {
            ShadowDialog.getShownDialogs().any {
                // Dialogs wrap their context, so the preview is found by its base context being
                // this activity, by being shown, and by its ImageView having a decoded drawable.
                it.isShowing && (it.context as? ContextWrapper)?.baseContext === detail && it.findViewById<ImageView>(R.id.ivPreview)?.drawable != null
            }
        }
    }

    @Test
    @Config(shadows = [ShadowMapView::class])
    fun anEntryWithoutSignatureOrUsableCoordinatesReplacesTheOneBefore() {
        val detail = startHistoryDetail()

        // Setting a new record on the binding and executing pending bindings applies it at once;
        // with no signature and an empty latitude the click listener from the first record must be
        // removed.
        detail.binding.sales = record(ttd = null, latIn = "")
        detail.binding.executePendingBindings()

        assertFalse(detail.binding.vSignature.hasOnClickListeners())
    }

    @Test
    fun outletDetailShowsTheOutlet() {
        // The constructor is positional: name, contact, area, address, phone, latitude and
        // longitude in that order.
        val outlet = SalesTaskOutlet(1, "Toko Maju Jaya", "Pak Hendra", "Jakarta Pusat", "Jl. Kramat Raya 12", "0813", "-6.18", "106.84")
        val intent = Intent(RuntimeEnvironment.getApplication(), SalesTaskOutletDetailActivity::class.java).putExtra("data", outlet)
        val detail = Robolectric.buildActivity(SalesTaskOutletDetailActivity::class.java, intent).setup().get()
        detail.binding.executePendingBindings()

        // The expected order is the order of the views in the container, not of the constructor,
        // and the coordinates appear in no text view.
        assertEquals(
            listOf("Toko Maju Jaya", "Jl. Kramat Raya 12", "Jakarta Pusat", "Pak Hendra", "0813"),
            texts(detail.binding.svContainer)
        )
    }

    private fun startHistoryDetail(): SalesTaskHistoryDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SalesTaskHistoryDetailActivity::class.java).putExtra("data", record())
        val detail = Robolectric.buildActivity(SalesTaskHistoryDetailActivity::class.java, intent).setup().get()
        // Applies the bindings at once so the views hold the record before the test reads them.
        detail.binding.executePendingBindings()
        return detail
    }

    /**
     * A null ttd interpolates as the bare word null, so the JSON holds null; latIn is quoted, so
     * an empty string stays an empty string.
     */
    private fun record(ttd: String? = PNG, latIn: String = "-6.1862"): SalesTaskHistory = Gson().fromJson(
        """{"id": 101, "id_outlet": 1, "outlet_name": "Toko Maju Jaya", "customer": "Pak Hendra",
            "is_order": true, "is_pay": false, "ttd": ${ttd?.let { "\"$it\"" }}, "description": "Stok habis, pesan 10 karton",
            "checkin": "2024-05-06 09:15:00", "checkout": "2024-05-06 09:50:00",
            "lat_in": "$latIn", "lng_in": "106.8443", "image": ["$PNG", "$PNG"]}""",
        SalesTaskHistory::class.java
    )

    private fun texts(view: View): List<String> {
        if (view is TextView) return listOf(view.text.toString())
        // EditText is a TextView and is taken whole; a MapView is a ViewGroup but is skipped, so
        // none of its inner views count.
        if (view !is ViewGroup || view is MapView) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /**
     * PNG is used for the signature and both images, so the preview and the two photo rows decode
     * the same bytes.
     */
    companion object {
        /** A 2x2 grey PNG, base64: the signature and photos as the server sends them. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR42mNQBAMGCAUACuIBjTgx2bQAAAAASUVORK5CYII="
    }
}
