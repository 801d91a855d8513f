/*
 * Injected view model that keeps the main API service, the survey API service and the user
 * repository private, adding no public members.
 */
package velsadex.apps.hr.ui.survey.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceSRV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.UserRepository

class SurveyAddActivityViewModel @Inject constructor(
    private val apiService: ApiService,
    private val apiServiceSRV: ApiServiceSRV,
    private val userRepository: UserRepository
) : BaseViewModel()
