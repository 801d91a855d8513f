/*
 * Injects ApiServiceMS into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.schedule

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendScheduleViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
