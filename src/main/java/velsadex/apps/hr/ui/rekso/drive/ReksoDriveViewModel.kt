/*
 * Injects ApiServiceRKS into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.rekso.drive

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.base.BaseViewModel

class ReksoDriveViewModel @Inject constructor(
    private val apiService: ApiServiceRKS
) : BaseViewModel()
