/*
 * Injected view model that keeps the sales-visit API service and the check-in DAO private, adding
 * no public members to BaseViewModel.
 */
package velsadex.apps.hr.ui.salesvisit.home

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao

class SalesVisitHomeViewModel @Inject constructor(
    private val apiService: ApiServiceSV,
    private val salesVisitCheckInDataDao: SalesVisitCheckInDataDao
) : BaseViewModel()
