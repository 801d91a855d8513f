/*
 * A ViewModel built by injection that holds an ApiServiceST client and nothing else.
 */
package velsadex.apps.hr.ui.salestask.home

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel

class SalesTaskHomeViewModel @Inject constructor(
    private val apiService: ApiServiceST
) : BaseViewModel()
