/*
 * Injects ApiService into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.overtime.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class OvertimeAddViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel()
