/*
 * Wraps LeaveDao for leave records: writes run off the caller's thread, either in GlobalScope
 * coroutines or on an RxJava scheduler, and reads return LiveData or suspend.
 */
package velsadex.apps.hr.data.room.leave

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository

class LeaveRepository(
    private val leaveDao: LeaveDao,
    private val leaveQuotaRepository: LeaveQuotaRepository,
    private val apiService: ApiService,
    private val gson: Gson
) {

    /**
     * Fire-and-forget insert; the returned Job lets a caller join or cancel it.
     */
    fun insert(leave: Leave) = GlobalScope.launch {
        leaveDao.insert(leave)
    }

    /**
     * Deletes every row, then inserts the list; andThen starts the insert only after the delete
     * finishes, so an empty list leaves the table empty.
     */
    fun replaceAll(datas: List<Leave>) {
        Completable.fromAction { leaveDao.deleteAll() }
            .andThen(Completable.fromAction { leaveDao.insert(datas) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

    fun getLeaves(id: Int): LiveData<Leave> = leaveDao.getLeave(id)

    suspend fun getDatas() = leaveDao.getDatas()

    fun updateStatus(id: Int, status: String): Job = GlobalScope.launch {
        leaveDao.updateStatus(id, status)
    }
}
