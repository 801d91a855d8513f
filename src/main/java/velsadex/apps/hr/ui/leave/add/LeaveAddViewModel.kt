/*
 * Declares a ViewModel that gets ApiService and the leave, leave category and user repositories by
 * constructor injection. It adds no members of its own to BaseViewModel.
 */
package velsadex.apps.hr.ui.leave.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.leave.LeaveRepository
import velsadex.apps.hr.data.room.leave.category.LeaveCategoryRepository
import velsadex.apps.hr.data.room.user.UserRepository

class LeaveAddViewModel @Inject constructor(
    private val apiService: ApiService,
    private val leaveRepository: LeaveRepository,
    private val leaveCategoryRepository: LeaveCategoryRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
