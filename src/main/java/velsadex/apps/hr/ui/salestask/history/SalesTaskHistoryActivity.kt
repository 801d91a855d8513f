/*
 * Keeps one list of histories that the adapter reads directly; each emission from the ViewModel
 * replaces that list's contents and refreshes every row. onCreate starts two loads: the unfiltered
 * tasks and the outlet list. The filter dialog calls back into pickOutlet and pickDate, which fill
 * it from the cached outlets and from a date picker. The dialog's apply callback reloads the list
 * through viewModel.list.
 */
package velsadex.apps.hr.ui.salestask.history

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_salestask_history.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.ui.dialog.SalesTaskFilterDialog
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity

/**
 * The finished sales tasks: a row opens its detail, Filter narrows the list to an outlet and a day.
 */
class SalesTaskHistoryActivity : BaseActivity<SalesTaskHistoryViewModel>() {

    /**
     * The adapter holds this same list by reference, so the list must be changed in place (cleared
     * and refilled) and never reassigned, or the adapter would go on showing the old rows.
     */
    private val histories = ArrayList<SalesTaskHistory>()
    /**
     * This is assigned in onCreate before any click can reach pickOutlet or pickDate, both of
     * which write into it.
     */
    lateinit var filterDialog: SalesTaskFilterDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salestask_history)
        setupToolbar(toolbar, R.string.title_salestask_history)

        rvHistory.layoutManager = LinearLayoutManager(this)
        // A tapped row's record is sent to the detail screen as the "data" extra, which that
        // screen reads back with getSerializableExtra.
        rvHistory.adapter = SalesTaskHistoryAdapter(histories) {
            startActivity(Intent(this, SalesTaskHistoryDetailActivity::class.java).putExtra("data", it))
        }

        // Apply reloads the list for the chosen outlet and date; null means not filtered by it.
        filterDialog = SalesTaskFilterDialog(this, { idOutlet, date -> viewModel.list(idOutlet, date) }, { pickOutlet() }, { pickDate() })
        btnFilter.setOnClickListener { filterDialog.show() }

        // Observed with this activity as owner, so updates are delivered only while the screen is
        // started, and observation ends when it is destroyed.
        viewModel.histories.observe(this, Observer {
            histories.clear()
            histories.addAll(it)
            rvHistory.adapter?.notifyDataSetChanged()
        })
        // This is the unfiltered first load; both arguments default to null.
        viewModel.list()
        // This fills viewModel.outlets, which pickOutlet reads; until the answer arrives, the
        // outlet picker has no entries.
        viewModel.listOutlet()
    }

    private fun pickOutlet() {
        // These are the outlets loaded so far, or an empty list if none have arrived, in which
        // case the picker opens empty instead of failing.
        val outlets = viewModel.outlets.value.orEmpty()
        AlertDialog.Builder(this)
            .setItems(outlets.map { it.name ?: "" }.toTypedArray()) { _, which -> filterDialog.setOutlet(outlets[which]) }
            .show()
    }

    private fun pickDate() {
        // The picker opens on today's year, month and day.
        val today = Calendar.getInstance()
        // The picker's month counts from zero, hence month + 1, and %02d pads it, so month 0
        // becomes 01 and a day of 7 becomes 07. Locale.ROOT keeps the digits ASCII whatever the
        // device locale is.
        DatePickerDialog(this, { _, year, month, day ->
            filterDialog.setDate(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }
}
