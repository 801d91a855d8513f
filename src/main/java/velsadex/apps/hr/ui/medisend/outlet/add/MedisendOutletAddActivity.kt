/*
 * Keeps the area and homebase lists in fields that the two adapters read directly, so every refill
 * is clear, addAll, then notifyDataSetChanged on the same instance. Either list opens in one
 * AlertDialog held in picker, and the pick callbacks dismiss it. Areas arrive through
 * viewModel.areas and homebases through a callback on getHomebase. The result of sending the
 * outlet comes back through viewModel.apiResponse into submitted.
 */
package velsadex.apps.hr.ui.medisend.outlet.add

import android.os.Bundle
import android.widget.BaseAdapter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_medisend_outlet_add.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.medisend.MedisendOutletSubmit
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletArea
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebase
import velsadex.apps.hr.service.receiver.AddressHelper
import velsadex.apps.hr.ui.dialog.MedisendOutletDialog

/**
 * Adds a Medisend outlet: name and address, an area, then a homebase of that area (picking another
 * area clears the homebase), confirmed in MedisendOutletDialog and sent with the last known
 * position. An outlet added finishes with RESULT_OK.
 */
class MedisendOutletAddActivity : BaseActivity<MedisendOutletAddViewModel>() {

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var addressHelper: AddressHelper

    @Inject
    lateinit var gson: Gson

    /**
     * Owned here and read by MedisendOutletAreaAdapter, so each change must be followed by
     * notifyDataSetChanged on that adapter.
     */
    private val areas = ArrayList<MedisendOutletArea>()
    private val homebases = ArrayList<MedisendOutletHomebase>()
    /**
     * lateinit because pickArea refreshes it; it is built in onCreate before any click can reach
     * pickArea.
     */
    private lateinit var homebaseAdapter: MedisendOutletHomebaseAdapter
    /**
     * Null until an area is picked; pickArea also resets homebase to null, so a homebase never
     * outlives the area it came from.
     */
    private var area: MedisendOutletArea? = null
    private var homebase: MedisendOutletHomebase? = null
    private var picker: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medisend_outlet_add)
        setupToolbar(toolbar, R.string.title_medisend_outlet_add)

        // Rows report a position, and the callbacks index into the same lists the adapters show.
        val areaAdapter = MedisendOutletAreaAdapter(this, areas) { pickArea(areas[it]) }
        homebaseAdapter = MedisendOutletHomebaseAdapter(this, homebases) { pickHomebase(homebases[it]) }
        btnArea.setOnClickListener { pick(areaAdapter) }
        btnHomebase.setOnClickListener {
            // Homebases are only loaded for a picked area, so without one the tap only shows an
            // error.
            if (area == null) snacked(rootLayout, R.string.error_choose_area) else pick(homebaseAdapter)
        }
        btnSubmit.setOnClickListener { confirm() }

        viewModel.areas.observe(this, Observer {
            areas.clear()
            // A null value from the LiveData empties the list instead of failing.
            areas.addAll(it ?: listOf())
            areaAdapter.notifyDataSetChanged()
        })
        viewModel.apiResponse.observe(this, Observer { submitted(it) })
    }

    /** The adapters' rows take the clicks themselves, so the pick callbacks close the list. */
    private fun pick(adapter: BaseAdapter) {
        picker = AlertDialog.Builder(this).setAdapter(adapter, null).show()
    }

    private fun pickArea(picked: MedisendOutletArea) {
        picker?.dismiss()
        area = picked
        homebase = null
        text(btnArea, picked.name)
        btnHomebase.setText(R.string.hint_homebase)
        // The old area's homebases are cleared before the request, so none of them can be picked
        // while the new list loads.
        homebases.clear()
        homebaseAdapter.notifyDataSetChanged()
        viewModel.getHomebase(picked.id) {
            // An answer for an area no longer picked is dropped.
            if (area?.id == picked.id) {
                // For example, picking area 3 and then area 5 before 3's homebases arrive leaves
                // area.id at 5, so 3's answer is ignored.
                homebases.clear()
                homebases.addAll(it)
                homebaseAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun pickHomebase(picked: MedisendOutletHomebase) {
        picker?.dismiss()
        homebase = picked
        text(btnHomebase, picked.name)
    }

    private fun confirm() {
        // When isEmptyRequired returns true, confirm stops here and nothing is sent.
        if (isEmptyRequired(etName, etAddress)) return
        // Local copies allow smart casts to non-null and fix the ids the dialog callback sends,
        // even if the picks change while the dialog is open.
        val area = area
        val homebase = homebase
        if (area == null || homebase == null) {
            snacked(rootLayout, R.string.error_choose_homebase)
            return
        }
        MedisendOutletDialog(this) { ok, dialog ->
            dialog.dismiss()
            // Only a confirmed dialog fetches the position; with no known position, latitude and
            // longitude are sent as null.
            if (ok) lastLocation(fusedLocationClient) {
                viewModel.addOutlet(MedisendOutletSubmit(etName.textOf(), etAddress.textOf(), area.id, homebase.id,
                    it?.latitude?.toString(), it?.longitude?.toString()))
            }
        }.show()
    }
}
