package velsadex.apps.hr.data.room.usersession

import io.reactivex.Maybe

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserSessionRepository(private val userSessionDao: UserSessionDao) {

    /**
     * A session whose id is already stored replaces that row. The write runs on a GlobalScope
     * coroutine.
     */
    fun insert(userSession: UserSession) = GlobalScope.launch {
        userSessionDao.insert(userSession)
    }

    /**
     * Changes only the office fields; the timesheet id of the stored session is kept.
     */
    fun update(idOffice: Int, officeName: String, officeAddress: String) = GlobalScope.launch {
        userSessionDao.update(idOffice, officeName, officeAddress)
    }

    /**
     * Nothing is launched here. The Maybe runs its query only when the caller subscribes, on the
     * caller's scheduler.
     */
    fun getIdTimesheets(): Maybe<Int> = userSessionDao.getIdTimesheets()
}
