/*
 * Serves a month's schedule from Room as LiveData while the same month is fetched from the API,
 * and the stored rows are then replaced by the fresh ones. The month string followed by the year
 * string keys the query, the rebuilt rows and the delete alike. Other writes are fire-and-forget
 * coroutines.
 */
package velsadex.apps.hr.data.room.schedule

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

class ScheduleRepository(private val scheduleDao: ScheduleDao, private val apiService: ApiService, private val gson: Gson){
    
    /**
     * Returns the LiveData at once; the refresh it starts is not awaited.
     */
    fun getSchedule(month: String, year: String): LiveData<List<Schedule>>{
        refreshData(month, year)
        return scheduleDao.getAll(month.plus(year))
    }
    
    
    /**
     * Only the subscribe runs in the coroutine; the request runs on io, while reading the body and
     * parsing the JSON run on the main thread.
     */
    private fun refreshData(month: String, year: String) = GlobalScope.launch {
        apiService.schedule(month, year)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val stringResponse = response.string()
                Log.i("reprimehr", "response: $stringResponse")
                val jsonRes = JSONObject(stringResponse)
                val status = jsonRes.getInt("api_status")
                val message = jsonRes.getString("api_message")
                // Any status other than 1 just logs api_message and keeps the stored rows as they
                // were.
                if (status == 1) {
                    val schedules: MutableList<Schedule> = ArrayList()
                    val data =
                        gson.fromJson(jsonRes.getJSONArray("data").toString(), Array<Schedule>::class.java)
                    for (row in data) {
                        // Each row is rebuilt so its monthYear matches the key used by getAll and
                        // delete, overriding any month_year the response sent.
                        schedules.add(Schedule(row.date, row.day, row.checkIn, row.checkOut, row.breakIn, row.breakOut, month.plus(year), row.scheduleType))
                    }
                    replaceAll(month, year, schedules)
            
                }else{
                    Log.e("reprimehr", "error: $message")
                }
                
            }, { error ->
                Log.e("reprimehr", "error: ${error.localizedMessage}")
            })
    }
    
    fun insert(schedule: Schedule): Job = GlobalScope.launch {
        scheduleDao.insert(schedule)
    }
    
    fun deleteAll(): Job = GlobalScope.launch {
        scheduleDao.deleteAll()
    }
    
    fun insert(schedules: List<Schedule>): Job = GlobalScope.launch {
        scheduleDao.insert(schedules)
    }
    
    @SuppressLint("CheckResult")
    fun replaceAll(month: String, year: String, datas: List<Schedule>){
        // andThen starts the insert only after the delete completes; both run on the single
        // scheduler's one thread, so calls to replaceAll never overlap.
        Completable.fromAction {
            scheduleDao.delete(month.plus(year))
        }
            .andThen(Completable.fromAction {
                scheduleDao.insert(datas)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }
}
