/*
 * Serves calendar attendance history from the local Room cache and refreshes that cache from the
 * API. getCalendars starts a background refresh and returns the DAO's LiveData at once, so
 * observers see cached rows first and then the rows written when replaceAll deletes and reinserts
 * that month. getHistoryCalendars reads only the cache, as a Single.
 */
package velsadex.apps.hr.data.room.history.calendar

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

 class CalendarHistoryRepository(
    private val calendarHistoryDao: CalendarHistoryDao,
    private val apiService: ApiService,
    private val gson: Gson
) {

    /**
     * The parameters come in as year, month, but the DAO takes month first.
     */
    fun getHistoryCalendars(year: String?, month: String?): Single<List<CalendarHistory>> {
        return calendarHistoryDao.getCalendar(month, year)
    }

     fun getCalendars(tanggal: String?, year: String?, month: String?): LiveData<List<CalendarHistory>> {

        // Refresh the cached data first
        refreshData(tanggal, year, month)
        // This returns before the refresh finishes; the Room LiveData delivers the new rows once
        // the table changes.
        return calendarHistoryDao.getAll(month, year)
    }

    private fun refreshData(tanggal: String?, year: String?, month: String?) : Job {
        // Fetch the month's history from the API and replace the cached rows for that month
        return GlobalScope.launch() {
            // subscribe returns immediately, so the launched Job completes before the response
            // arrives.
            apiService.calenderHistory(tanggal, year, month)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val response = it.string()
                    Log.i("reprimehr", "response: $response")

                    // getInt and getString throw JSONException if api_status or api_message is
                    // missing.
                    val jsonObject = JSONObject(response)
                    val apiStatus = jsonObject.getInt("api_status")
                    val apiMessage = jsonObject.getString("api_message")
                    // Only status 1 counts as success; any other value is logged and the cache
                    // stays as it was.
                    if(apiStatus == 1){
                        val datas: MutableList<CalendarHistory> = ArrayList()

                        // Keep only entries with an attendance status, tagged with the requested month and year
                        gson.fromJson(jsonObject.getJSONArray("calendar").toString(),
                            Array <CalendarHistory>::class.java).toList().forEach {
                                // Null or empty statusAbsen entries are dropped, and month and
                                // year are set so the rows match the delete filter in replaceAll.
                                if (!it.statusAbsen.isNullOrEmpty()) {
                                    datas.add(it.copy(month = month, year = year))
                                }
                            }


                            // This runs even when datas is empty, and then only clears that
                            // month's rows.
                            replaceAll(month, year, datas)

                    }else{
                        Log.e("reprimehr", "error: $apiMessage")
                    }
                }, {
                    // Network and parse errors are only logged, and the old cached rows remain.
                    Log.e("reprimehr", "error: ${it.localizedMessage}")

                })

        }
    }

    /**
     * This returns a Job that finishes when the DAO call returns.
     */
    fun insert(calendarHistory: CalendarHistory) : Job {
       return GlobalScope.launch {
            calendarHistoryDao.insert(calendarHistory)
        }
    }
    fun deleteAll() : Job {
        return GlobalScope.launch {
            calendarHistoryDao.deleteAll()
        }
    }
    fun insert(calendars: List<CalendarHistory>) : Job {
        return GlobalScope.launch {
            calendarHistoryDao.insert(calendars)
        }
    }

    /**
     * Both steps run on the single-thread scheduler, so calls run in order, and the insert runs
     * only after the delete completes without error.
     */
    fun replaceAll(month: String?, year: String?, datas: List<CalendarHistory>){

        Completable.fromAction {
            calendarHistoryDao.delete(month, year)
        }
            .andThen(Completable.fromAction {
                calendarHistoryDao.insert(datas)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

}
