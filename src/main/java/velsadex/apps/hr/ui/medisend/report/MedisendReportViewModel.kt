/*
 * Receives ApiServiceMS through injection and declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.medisend.report

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel

class MedisendReportViewModel @Inject constructor(
    private val apiService: ApiServiceMS
) : BaseViewModel()
