/*
 * Shows one visit through data binding. The map follows the activity lifecycle, and the photo list
 * scrolls horizontally. The visit, its photo count, a date masker and the view model are all
 * handed to the layout.
 */
package velsadex.apps.hr.ui.visit.detail

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.visit.Visit
import velsadex.apps.hr.databinding.ActivityVisitDetailBinding
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.ui.widget.mapview.followLifecycle

/**
 * One visit, from the Serializable Visit in extra "data".
 */
class VisitDetailActivity : BaseActivity<VisitDetailViewModel>() {

    lateinit var binding: ActivityVisitDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visit_detail)
        // Runs right after the content is set, so the map gets onCreate with the saved state
        // before the activity's later lifecycle events reach it.
        binding.mapView.followLifecycle(this, savedInstanceState)
        binding.rvPhoto.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // A missing extra gives null, and the screen then binds a null visit, an adapter fed null
        // photos and a count of 0.
        val visit = intent.getSerializableExtra("data") as Visit?
        viewModel.photoAdapter.setPhotos(visit?.photo)
        binding.visit = visit
        // A visit with three photos gives 3; no visit, or a null photo list, gives 0.
        binding.nPhoto = visit?.photo?.size ?: 0
        binding.dateMasker = DateTimeMasker()
        binding.viewModel = viewModel
    }
}
