/*
 * Holds a ClaimDao, the ApiService and a Gson instance, but declares no methods that use them.
 */
package velsadex.apps.hr.data.room.claim

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiService

class ClaimRepository(private val claimDao: ClaimDao, private val apiService: ApiService, private val gson: Gson)
