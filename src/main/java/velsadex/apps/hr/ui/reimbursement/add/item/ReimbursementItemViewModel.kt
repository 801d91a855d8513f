/*
 * Injects the main API service, the reimbursement category repository and the claim repository
 * into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.reimbursement.add.item

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.claim.ClaimRepository
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategoryRepository

class ReimbursementItemViewModel @Inject constructor(
    private val apiService: ApiService,
    private val reimbursementCategoryRepository: ReimbursementCategoryRepository,
    private val claimRepository: ClaimRepository
) : BaseViewModel()
