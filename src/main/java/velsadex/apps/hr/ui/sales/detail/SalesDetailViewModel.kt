/*
 * A ViewModel built by constructor injection that keeps a SalesRepository and declares nothing
 * else.
 */
package velsadex.apps.hr.ui.sales.detail

import javax.inject.Inject

import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.sales.SalesRepository

class SalesDetailViewModel @Inject constructor(
    private val salesRepository: SalesRepository
) : BaseViewModel()
