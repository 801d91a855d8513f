/*
 * Injected view model holding only the survey API service, privately; it adds no members.
 */
package velsadex.apps.hr.ui.survey.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSRV
import velsadex.apps.hr.base.BaseViewModel

class SurveyHistoryViewModel @Inject constructor(
    private val apiService: ApiServiceSRV
) : BaseViewModel()
