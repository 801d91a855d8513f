/*
 * Holds the reimbursement category DAO, the ApiService and a Gson instance, and declares no
 * methods that use them.
 */
package velsadex.apps.hr.data.room.reimbursement.category

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiService

class ReimbursementCategoryRepository(private val reimbursementCategoryDao: ReimbursementCategoryDao, private val apiService: ApiService, private val gson: Gson)
