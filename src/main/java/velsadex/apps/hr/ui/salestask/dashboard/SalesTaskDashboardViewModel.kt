/*
 * A ViewModel built by constructor injection that holds an ApiServiceST client and adds no other
 * members.
 */
package velsadex.apps.hr.ui.salestask.dashboard

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel

class SalesTaskDashboardViewModel @Inject constructor(
    private val apiService: ApiServiceST
) : BaseViewModel()
