/*
 * Declares a ViewModel that gets ApiService and the schedule, session and user repositories by
 * constructor injection. It adds no members to BaseViewModel.
 */
package velsadex.apps.hr.ui.facerec

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository
import velsadex.apps.hr.data.room.usersession.UserSessionRepository

class FaceRecognitionViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userScheduleRepository: UserScheduleRepository,
    private val userSessionRepository: UserSessionRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
