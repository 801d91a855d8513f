/*
 * A ViewModel built by constructor injection that keeps an ApiService client plus the sales,
 * product variant and user repositories as private fields, and declares nothing beyond what
 * BaseViewModel provides.
 */
package velsadex.apps.hr.ui.sales.add

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.sales.SalesRepository
import velsadex.apps.hr.data.room.sales.product.ProductVariantRepository
import velsadex.apps.hr.data.room.user.UserRepository

class SalesAddViewModel @Inject constructor(
    private val apiService: ApiService,
    private val salesRepository: SalesRepository,
    private val productVariantRepository: ProductVariantRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
