/*
 * Injected view model that keeps the main API service and the schedule repository private, adding
 * no public members.
 */
package velsadex.apps.hr.ui.schedule

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.schedule.ScheduleRepository

class ScheduleViewModel @Inject constructor(
    private val apiService: ApiService,
    private val scheduleRepository: ScheduleRepository
) : BaseViewModel()
