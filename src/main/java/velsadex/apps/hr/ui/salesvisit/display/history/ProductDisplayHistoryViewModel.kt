/*
 * A ViewModel built by constructor injection that holds an ApiServiceSV client and adds no
 * members.
 */
package velsadex.apps.hr.ui.salesvisit.display.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel

class ProductDisplayHistoryViewModel @Inject constructor(
    private val apiService: ApiServiceSV
) : BaseViewModel()
