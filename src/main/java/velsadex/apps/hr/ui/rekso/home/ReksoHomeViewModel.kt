/*
 * Receives ApiServiceRKS through injection and adds nothing to BaseViewModel.
 */
package velsadex.apps.hr.ui.rekso.home

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.base.BaseViewModel

class ReksoHomeViewModel @Inject constructor(
    private val apiService: ApiServiceRKS
) : BaseViewModel()
