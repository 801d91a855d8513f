/*
 * Injected view model that keeps the main API service, the visit repository and the user
 * repository private, adding no public members.
 */
package velsadex.apps.hr.ui.visit.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.visit.VisitRepository

class VisitAddViewModel @Inject constructor(
    private val apiService: ApiService,
    private val visitRepository: VisitRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
