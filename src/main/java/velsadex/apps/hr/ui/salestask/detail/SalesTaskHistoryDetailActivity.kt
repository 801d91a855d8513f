/*
 * Inflates a data-binding layout and attaches its map view to this screen's lifecycle. It then
 * hands the binding the SalesTaskHistory record from the intent, together with a date masker, an
 * image previewer, the activity itself and its ViewModel. The record's photos go to the
 * ViewModel's photo adapter, which feeds the horizontal product photo list. The layout's
 * expressions read everything else from these bound variables, so those variables must be set
 * before the first frame draws.
 */
package velsadex.apps.hr.ui.salestask.detail

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.databinding.ActivitySalestaskHistoryDetailBinding
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.ImagePreview
import velsadex.apps.hr.ui.widget.mapview.followLifecycle

/**
 * One finished sales task visit, from the Serializable SalesTaskHistory in extra "data".
 */
class SalesTaskHistoryDetailActivity : BaseActivity<SalesTaskHistoryDetailViewModel>() {

    lateinit var binding: ActivitySalestaskHistoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salestask_history_detail)
        // This call comes right after inflation so the map view receives this screen's lifecycle
        // events from the start; savedInstanceState is passed on so the map can restore its own
        // state.
        binding.mapView.followLifecycle(this, savedInstanceState)
        // The manager is horizontal and not reversed, so product photos scroll sideways in a
        // single row.
        binding.rvPhotoProduct.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Because the cast targets a nullable type, a missing extra gives null instead of
        // throwing; an extra of some other type would still throw ClassCastException.
        val sales = intent.getSerializableExtra("data") as SalesTaskHistory?
        viewModel.photoAdapterProduct.setPhotos(sales?.image)
        binding.sales = sales
        binding.dateMasker = DateTimeMasker()
        binding.preview = ImagePreview()
        binding.activity = this
        binding.viewModel = viewModel
    }
}
