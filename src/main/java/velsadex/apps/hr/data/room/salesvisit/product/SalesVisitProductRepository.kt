/*
 * Holds the sales visit product DAO, the sales visit API client and a Gson instance, and declares
 * no methods that use them.
 */
package velsadex.apps.hr.data.room.salesvisit.product

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiServiceSV

class SalesVisitProductRepository(private val salesVisitProductDao: SalesVisitProductDao, private val apiService: ApiServiceSV, private val gson: Gson)
