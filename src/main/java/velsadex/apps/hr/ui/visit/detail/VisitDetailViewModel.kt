package velsadex.apps.hr.ui.visit.detail

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.visit.VisitRepository
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryPhotoAdapter

class VisitDetailViewModel @Inject constructor(
    private val visitRepository: VisitRepository
) : BaseViewModel() {

    // Bound to rvPhoto by the layout; the screen gives it the visit's photos.
    val photoAdapter = SalesTaskHistoryPhotoAdapter()
}
