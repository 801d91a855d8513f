/*
 * Passes the quota LiveData straight from the DAO and runs inserts in a background coroutine.
 */
package velsadex.apps.hr.data.room.leave.quota

import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LeaveQuotaRepository(private val leaveQuotaDao: LeaveQuotaDao) {

    fun getLeaveQuota(): LiveData<LeaveQuota> = leaveQuotaDao.getLeaveQuota()

    /**
     * Returns the launched Job, so the write may still be running when this returns.
     */
    fun insert(leaveQuota: LeaveQuota) = GlobalScope.launch {
        leaveQuotaDao.insert(leaveQuota)
    }
}
