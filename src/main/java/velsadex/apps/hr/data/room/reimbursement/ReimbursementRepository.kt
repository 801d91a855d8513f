/*
 * Holds the reimbursement DAO, the ApiService and a Gson instance, and declares no methods that
 * use them.
 */
package velsadex.apps.hr.data.room.reimbursement

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiService

class ReimbursementRepository(private val reimbursementDao: ReimbursementDao, private val apiService: ApiService, private val gson: Gson)
