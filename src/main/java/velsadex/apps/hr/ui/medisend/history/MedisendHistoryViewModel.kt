/*
 * Declares a ViewModel injected with ApiServiceMS that adds no members to BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendHistoryViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
