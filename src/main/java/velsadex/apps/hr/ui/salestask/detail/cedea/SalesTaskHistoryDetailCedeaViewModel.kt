/*
 * An empty ViewModel with an injectable no-argument constructor and no members.
 */
package velsadex.apps.hr.ui.salestask.detail.cedea

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel

class SalesTaskHistoryDetailCedeaViewModel @Inject constructor() : BaseViewModel()
