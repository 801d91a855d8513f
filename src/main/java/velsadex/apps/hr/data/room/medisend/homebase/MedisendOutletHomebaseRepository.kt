/*
 * Holds the homebase DAO, the Medisend API client and a Gson instance, and declares no methods
 * that use them.
 */
package velsadex.apps.hr.data.room.medisend.homebase

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiServiceMS

class MedisendOutletHomebaseRepository(private val medisendOutletHomebaseDao: MedisendOutletHomebaseDao, private val apiService: ApiServiceMS, private val gson: Gson)
