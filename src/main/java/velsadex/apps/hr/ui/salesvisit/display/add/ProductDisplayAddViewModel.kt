/*
 * A ViewModel built by constructor injection that keeps an ApiServiceSV client and a
 * SalesVisitProductRepository, with no members of its own.
 */
package velsadex.apps.hr.ui.salesvisit.display.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository

class ProductDisplayAddViewModel @Inject constructor(
    private val apiService: ApiServiceSV,
    private val salesVisitProductRepository: SalesVisitProductRepository
) : BaseViewModel()
