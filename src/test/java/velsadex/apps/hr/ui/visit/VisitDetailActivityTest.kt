/*
 * Starts the visit detail screen under Robolectric with a Visit as its data extra and checks what
 * the data binding shows. start builds and sets up the activity, then flushes pending bindings so
 * the views hold the visit's values before any assertion. allTexts walks the whole view tree to
 * find texts that have no named binding field, such as the formatted creation time and the reason.
 */
package velsadex.apps.hr.ui.visit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.data.room.visit.Visit
import velsadex.apps.hr.ui.salestask.SalesTaskDetailTest.Companion.PNG
import velsadex.apps.hr.ui.visit.detail.VisitDetailActivity

/**
 * Job 10: the visit detail screen through its binding, given the visit as extra "data". The map
 * stays empty here (no Play services).
 */
@RunWith(RobolectricTestRunner::class)
class VisitDetailActivityTest {

    @Before
    fun setUp() {
        autoTimeOn()
    }

    @Test
    fun showsTheVisit() {
        // The creation timestamp must appear reformatted as day, short month name, year, hour and
        // minute. The single photo gives one item in the photo list.
        val detail = start(
            Visit(
                id = 5, keperluan = "Penagihan", alasan = "Toko tutup", description = "Datang lagi besok",
                address = "Jl. Kramat Raya 12, Jakarta", latitude = -6.18, longitude = 106.84,
                createdAt = "2024-05-06 09:15:00", photo = listOf(PNG)
            )
        )
        val binding = detail.binding

        assertEquals("Jl. Kramat Raya 12, Jakarta", binding.tvLocation.text.toString())
        assertEquals("Penagihan", binding.etKeperluan.text.toString())
        assertEquals("Datang lagi besok", binding.etDeskripsi.text.toString())
        assertEquals(View.VISIBLE, binding.vAlasan.visibility)
        assertEquals(1, binding.rvPhoto.adapter!!.itemCount)
        val texts = binding.root.allTexts()
        assertTrue("6 May 2024, 09:15" in texts)
        assertTrue("Toko tutup" in texts)
    }

    @Test
    fun aVisitWithoutReasonHidesTheReasonBlock() {
        // A visit with no alasan must leave the reason block gone.
        val detail = start(Visit(id = 6, keperluan = "Kunjungan rutin"))

        assertEquals(View.GONE, detail.binding.vAlasan.visibility)
    }

    private fun start(visit: Visit): VisitDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity::class.java).putExtra("data", visit)
        val detail = Robolectric.buildActivity(VisitDetailActivity::class.java, intent).setup().get()
        // Bindings are applied on a later frame; executing them here lets the texts be read
        // straight after setup.
        detail.binding.executePendingBindings()
        return detail
    }

    /**
     * Goes depth-first: a TextView (EditText included) gives its text, a group gathers its
     * children's texts, and any other view adds nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
