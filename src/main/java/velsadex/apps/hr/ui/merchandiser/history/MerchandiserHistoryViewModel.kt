/*
 * Injects ApiServiceMD into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.merchandiser.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceMD
import velsadex.apps.hr.base.BaseViewModel

class MerchandiserHistoryViewModel @Inject constructor(
    private val apiServiceMD: ApiServiceMD
) : BaseViewModel()
