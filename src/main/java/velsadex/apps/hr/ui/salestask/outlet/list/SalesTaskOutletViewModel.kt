/*
 * A ViewModel built by constructor injection that holds an ApiServiceST client and adds no
 * members.
 */
package velsadex.apps.hr.ui.salestask.outlet.list

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel

class SalesTaskOutletViewModel @Inject constructor(
    private val apiService: ApiServiceST
) : BaseViewModel()
