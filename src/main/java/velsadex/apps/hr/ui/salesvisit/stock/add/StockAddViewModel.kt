/*
 * Injected view model that keeps the sales-visit API service and both the product-category and
 * product repositories private; it adds no public members to BaseViewModel, so a screen reaches
 * none of them through it.
 */
package velsadex.apps.hr.ui.salesvisit.stock.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategoryRepository

class StockAddViewModel @Inject constructor(
    private val apiService: ApiServiceSV,
    private val salesVisitProductCategoryRepository: SalesVisitProductCategoryRepository,
    private val salesVisitProductRepository: SalesVisitProductRepository
) : BaseViewModel()
