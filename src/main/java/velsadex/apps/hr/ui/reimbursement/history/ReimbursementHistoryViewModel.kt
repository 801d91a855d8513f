/*
 * Receives the main API service and the claim repository through injection and declares nothing
 * beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.reimbursement.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.claim.ClaimRepository

class ReimbursementHistoryViewModel @Inject constructor(
    private val apiService: ApiService,
    private val claimRepository: ClaimRepository
) : BaseViewModel()
