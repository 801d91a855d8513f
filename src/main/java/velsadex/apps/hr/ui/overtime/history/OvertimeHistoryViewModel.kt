/*
 * Receives ApiService through injection and adds nothing to BaseViewModel.
 */
package velsadex.apps.hr.ui.overtime.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class OvertimeHistoryViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel()
