/*
 * A view model holding an injected ApiService, shared by the photo description and uploader
 * activities.
 */
package velsadex.apps.hr.ui.camera.description

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class PhotoDescriptionViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel()
