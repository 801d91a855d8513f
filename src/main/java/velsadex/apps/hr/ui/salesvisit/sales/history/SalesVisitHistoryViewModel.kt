/*
 * Injected view model holding only the sales-visit API service, privately; it adds no members.
 */
package velsadex.apps.hr.ui.salesvisit.sales.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel

class SalesVisitHistoryViewModel @Inject constructor(
    private val apiService: ApiServiceSV
) : BaseViewModel()
