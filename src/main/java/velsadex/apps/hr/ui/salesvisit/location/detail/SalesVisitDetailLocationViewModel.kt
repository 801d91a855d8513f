/*
 * Injected view model that keeps the sales-visit API service and the check-in DAO private, and
 * adds no public members to BaseViewModel.
 */
package velsadex.apps.hr.ui.salesvisit.location.detail

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao

class SalesVisitDetailLocationViewModel @Inject constructor(
    private val apiService: ApiServiceSV,
    private val salesVisitCheckInDataDao: SalesVisitCheckInDataDao
) : BaseViewModel()
