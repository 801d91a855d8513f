/*
 * Holds the visit DAO, API service and Gson that RoomModule passes in.
 */
package velsadex.apps.hr.data.room.visit

import com.google.gson.Gson

import velsadex.apps.hr.api.ApiService

class VisitRepository(private val visitDao: VisitDao, private val apiService: ApiService, private val gson: Gson)
