/*
 * Keeps locally stored CalendarDetail rows in step with a remote list. refreshData calls the API,
 * checks api_status, parses the companies array with Gson and hands the list to updateData, which
 * clears the DAO and then inserts the new rows. Each write starts its own GlobalScope coroutine
 * and returns that Job. Reads go straight to the DAO as an RxJava Single.
 */
package velsadex.apps.hr.data.room.history.detail

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

class CalendarDetailRepository(
    private val calendarDetailDao: CalendarDetailDao,
    private val apiService: ApiService,
    private val gson: Gson
) {
    /**
     * The coroutine only starts the Rx chain. The request runs on the io scheduler, and both
     * callbacks run on the main thread.
     */
    private fun refreshData(): Job = GlobalScope.launch {
        apiService
            .listCompanies()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val body = it.string()
                Log.i("reprimehr", "response: $body")
                val result = JSONObject(body)
                val code = result.getInt("api_status")
                val message = result.getString("api_message")
                // An api_status of 1 means success. Any other value only logs api_message and
                // leaves the stored rows unchanged.
                if (code == 1) {
                    // Gson re-parses the array text. For example, an empty array gives an empty
                    // list, so the table is cleared and nothing is inserted.
                    val calendars = gson.fromJson(
                        result.getJSONArray("companies").toString(),
                        Array<CalendarDetail>::class.java
                    ).toList()
                    updateData(calendars)
                } else {
                    Log.e("reprimehr", "error: $message")
                }
            }, {
                Log.e("reprimehr", "error: ${it.localizedMessage}")
            })
    }

    fun insert(calendarDetail: CalendarDetail): Job = GlobalScope.launch {
        calendarDetailDao.insert(calendarDetail)
    }

    fun deleteAll(): Job = GlobalScope.launch {
        calendarDetailDao.deleteAll()
    }

    fun insert(calendars: List<CalendarDetail>): Job = GlobalScope.launch {
        calendarDetailDao.insert(calendars)
    }

    /**
     * Replaces the stored rows by launching deleteAll and insert as two separate jobs.
     */
    private fun updateData(calendars: List<CalendarDetail>) {
        deleteAll()
        insert(calendars)
    }

    /**
     * Emits the stored row with this id, as the DAO supplies it.
     */
    fun getCompany(id: Int): Single<CalendarDetail> = calendarDetailDao.getCalendarDetail(id)
}
