/*
 * Injected view model that keeps the sales-visit API service and the product repository private,
 * adding no public members to BaseViewModel.
 */
package velsadex.apps.hr.ui.salesvisit.sales.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository

class SalesVisitAddViewModel @Inject constructor(
    private val apiService: ApiServiceSV,
    private val salesVisitProductRepository: SalesVisitProductRepository
) : BaseViewModel()
