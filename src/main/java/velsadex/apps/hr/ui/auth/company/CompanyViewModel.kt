package velsadex.apps.hr.ui.auth.company

import androidx.lifecycle.LiveData

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.company.CompanyRepository

/**
 * The list is read once, at construction. It stays the same LiveData across rotations while this
 * ViewModel lives.
 */
class CompanyViewModel @Inject constructor(
    private val apiService: ApiService,
    private val companyRepository: CompanyRepository
) : BaseViewModel() {

    /**
     * The user's companies: the stored rows at once, then the server's list.
     */
    val companies: LiveData<List<Company>> = companyRepository.getCompany()

}
