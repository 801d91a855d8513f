/*
 * Receives the main and MD API services plus the outlet-type and user repositories through
 * injection. It declares no state or methods beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.merchandiser.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceMD
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletTypeRepository
import velsadex.apps.hr.data.room.user.UserRepository

class MerchandiserAddViewModel @Inject constructor(
    private val apiService: ApiService,
    private val apiServiceMD: ApiServiceMD,
    private val outletTypeRepository: OutletTypeRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
