/*
 * Injects the slip repository into a ViewModel that declares nothing beyond BaseViewModel.
 */
package velsadex.apps.hr.ui.payroll.history

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.slip.SlipRepository

class PayrollHistoryViewModel @Inject constructor(
    private val slipRepository: SlipRepository
) : BaseViewModel()
