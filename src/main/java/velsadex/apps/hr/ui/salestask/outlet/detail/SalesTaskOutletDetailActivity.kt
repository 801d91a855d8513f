/*
 * Inflates the outlet detail layout through data binding and attaches its map view to this
 * screen's lifecycle. It then binds the SalesTaskOutlet from the intent as the layout's sales
 * variable, and the layout reads everything it shows from that single variable.
 */
package velsadex.apps.hr.ui.salestask.outlet.detail

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import velsadex.apps.hr.R
import velsadex.apps.hr.base.NoViewModelActivity
import velsadex.apps.hr.data.room.salestask.SalesTaskOutlet
import velsadex.apps.hr.databinding.ActivitySalestaskOutletDetailBinding
import velsadex.apps.hr.ui.widget.mapview.followLifecycle

/**
 * One outlet, from the Serializable SalesTaskOutlet in extra "data".
 */
class SalesTaskOutletDetailActivity : NoViewModelActivity() {

    lateinit var binding: ActivitySalestaskOutletDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salestask_outlet_detail)
        binding.mapView.followLifecycle(this, savedInstanceState)
        // Because the cast targets a nullable type, a missing extra binds null; an extra of
        // another type throws.
        binding.sales = intent.getSerializableExtra("data") as SalesTaskOutlet?
    }
}
