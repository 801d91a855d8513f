/*
 * Loads the leave history for a screen, first from the local repository and then from the API, one
 * page at a time. initData posts the stored leaves as page 0 and then calls list. list fetches a
 * page, reads the JSON envelope and posts the leaves with their page number through leaveData.
 * Each successful response also saves the quota totals, which leaveQuota observes, and a page 0
 * response replaces the stored leaves.
 */
package velsadex.apps.hr.ui.leave.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.DataObserver
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.data.room.leave.LeaveRepository
import velsadex.apps.hr.data.room.leave.quota.LeaveQuota
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository
import velsadex.apps.hr.util.Logg

class LeaveHistoryViewModel @Inject constructor(
    private val apiService: ApiService,
    private val leaveRepository: LeaveRepository,
    private val leaveQuotaRepository: LeaveQuotaRepository
) : BaseViewModel() {

    /**
     * This value comes straight from the repository, so it can update after list inserts a new
     * quota row.
     */
    val leaveQuota: LiveData<LeaveQuota> = leaveQuotaRepository.getLeaveQuota()
    /**
     * Each DataObserver pairs a page number with its leaves. Both the stored data and the first
     * network page arrive as page 0.
     */
    val leaveData = MutableLiveData<DataObserver<Leave>>()

    fun initData() {
        GlobalScope.launch {
            // The stored rows are posted before the network call, so observers get the stored data
            // first and the fresh page 0 after it.
            leaveData.postValue(DataObserver(0, leaveRepository.getDatas()))
            list()
        }
    }

    fun list(page: Int = 0) {
        compositeDisposable.add(
            apiService.listCuti(page)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    val res = it.string()
                    Logg.d("reprimehr", "response: $res")
                    val jsonObj = JSONObject(res)
                    val status = jsonObj.getInt("api_status")
                    val message = jsonObj.getString("api_message")
                    // A response counts as success only when api_status is 1. Any other status
                    // only logs the message and posts nothing.
                    if (status == 1) {
                        val data = gson.fromJson(
                            jsonObj.getJSONArray("data").toString(),
                            Array<Leave>::class.java
                        ).toList()
                        leaveData.postValue(DataObserver(page, data))

                        val totalQuota = jsonObj.getInt("total_leave_quote")
                        val totalLeave = jsonObj.getInt("total_leave")
                        // The quota row always uses id 1, so every successful response writes to
                        // the same single row.
                        leaveQuotaRepository.insert(LeaveQuota(1, totalQuota, totalLeave))

                        // Only page 0 is stored, so the local copy holds just the latest first
                        // page.
                        if (page == 0) {
                            GlobalScope.launch { leaveRepository.replaceAll(data) }
                        }
                    } else {
                        Logg.e("reprimehr", "error: $message")
                    }
                }, {
                    // Network and parsing failures are only logged, and leaveData keeps its last
                    // value.
                    Logg.e("reprimehr", "error: ${it.localizedMessage}")
                })
        )
    }

}
