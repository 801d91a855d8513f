/*
 * Injects ApiServiceMS into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.outlet.list

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendOutletViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
