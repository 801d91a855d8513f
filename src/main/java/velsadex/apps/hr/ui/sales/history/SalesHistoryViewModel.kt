/*
 * A ViewModel built by constructor injection that keeps an ApiService client and a
 * SalesRepository, with no members of its own.
 */
package velsadex.apps.hr.ui.sales.history

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.sales.SalesRepository

class SalesHistoryViewModel @Inject constructor(
    private val apiService: ApiService,
    private val salesRepository: SalesRepository
) : BaseViewModel()
