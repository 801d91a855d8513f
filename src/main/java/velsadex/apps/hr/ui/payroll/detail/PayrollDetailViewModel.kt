/*
 * Injects the slip and user repositories into a ViewModel that declares nothing beyond
 * BaseViewModel.
 */
package velsadex.apps.hr.ui.payroll.detail

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.slip.SlipRepository
import velsadex.apps.hr.data.room.user.UserRepository

class PayrollDetailViewModel @Inject constructor(
    private val slipRepository: SlipRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
