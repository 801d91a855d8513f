/*
 * A ViewModel built by constructor injection that holds both ApiService and ApiServiceST clients
 * and adds no members.
 */
package velsadex.apps.hr.ui.salestask.report.cedea

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel

class SalesTaskReportCedeaViewModel @Inject constructor(
    private val apiService: ApiService,
    private val apiServiceST: ApiServiceST
) : BaseViewModel()
