/*
 * A ViewModel built by constructor injection that keeps an ApiServiceST client, the outlet area
 * repository and the user repository, with no members of its own.
 */
package velsadex.apps.hr.ui.salestask.outlet.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletAreaRepository
import velsadex.apps.hr.data.room.user.UserRepository

class SalesTaskOutletAddViewModel @Inject constructor(
    private val apiService: ApiServiceST,
    private val outletAreaRepository: SalesTaskOutletAreaRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
