package velsadex.apps.hr.ui.salestask.detail

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel

/**
 * No injected dependencies; its one field is the adapter the screen fills.
 */
class SalesTaskHistoryDetailViewModel @Inject constructor() : BaseViewModel() {

    // Bound to rvPhotoProduct by the layout; the screen gives it the record's photos.
    val photoAdapterProduct = SalesTaskHistoryPhotoAdapter()
}
