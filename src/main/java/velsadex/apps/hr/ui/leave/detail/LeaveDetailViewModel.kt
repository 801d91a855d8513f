/*
 * Declares a ViewModel injected with ApiService and LeaveRepository that adds no members to
 * BaseViewModel.
 */
package velsadex.apps.hr.ui.leave.detail

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.leave.LeaveRepository

class LeaveDetailViewModel @Inject constructor(
    private val apiService: ApiService,
    private val leaveRepository: LeaveRepository
) : BaseViewModel()
