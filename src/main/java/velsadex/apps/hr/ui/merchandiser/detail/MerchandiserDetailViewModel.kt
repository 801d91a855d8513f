/*
 * A ViewModel with no dependencies and nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.merchandiser.detail

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel

class MerchandiserDetailViewModel @Inject constructor() : BaseViewModel()
