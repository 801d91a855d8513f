/*
 * Receives ApiServiceMS through injection and adds no state or methods to BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.inbox

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendNotificationViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
