/*
 * A ViewModel built by constructor injection that holds an ApiServiceRKS client and adds no
 * members.
 */
package velsadex.apps.hr.ui.rekso.survey.master

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.base.BaseViewModel

class MasterDataSurveyViewModel @Inject constructor(
    private val apiService: ApiServiceRKS
) : BaseViewModel()
