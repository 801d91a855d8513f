/*
 * Injects ApiServiceMS into a ViewModel that declares no state or methods beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.home

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendHomeViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
