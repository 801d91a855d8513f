/*
 * Injects the main API service and the user repository into a ViewModel that declares nothing
 * beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.profile

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.UserRepository

class ProfileViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository
) : BaseViewModel()
