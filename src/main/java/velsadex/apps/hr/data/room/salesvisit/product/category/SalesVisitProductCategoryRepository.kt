/*
 * Holds the sales visit product category DAO, the sales visit API client and a Gson instance, and
 * declares no methods that use them.
 */
package velsadex.apps.hr.data.room.salesvisit.product.category

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiServiceSV

class SalesVisitProductCategoryRepository(private val salesVisitProductCategoryDao: SalesVisitProductCategoryDao, private val apiService: ApiServiceSV, private val gson: Gson)
