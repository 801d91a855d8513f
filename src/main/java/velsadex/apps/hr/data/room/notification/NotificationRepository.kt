package velsadex.apps.hr.data.room.notification

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

class NotificationRepository(
    private val notificationDao: NotificationDao, private val apiService: ApiService, private val gson: Gson
) {

    /**
     * Delete then insert run in one chain on a single scheduler, so a second refresh can't
     * interleave its delete between another's steps; observers may briefly see an empty table.
     */
    fun replaceAll(datas: List<Notification>) {
        Completable.fromAction { notificationDao.deleteAll() }
            .andThen(Completable.fromAction { notificationDao.insert(datas) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

    /**
     * Returns the Room stream at once; the network refresh fills it later, and on failure the
     * cached rows stay.
     */
    fun getNotification(): LiveData<List<Notification>> {
        refreshData()
        return notificationDao.getNotification()
    }

    val unreadCount: LiveData<Int> get() {
        return notificationDao.getUnreadCount()
    }

    /**
     * After the server marks all read, the list is reloaded so isRead values and the unread count
     * update.
     */
    fun readNotification(): Job = GlobalScope.launch {
        val call = apiService.readAllNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        call.subscribe({ it: ResponseBody ->
            val fetchedData = it.string()
            Log.i("reprimehr", "response: $fetchedData")
            val apiReturn = JSONObject(fetchedData)
            // getInt and getString throw if the key is missing.
            val apiStatus = apiReturn.getInt("api_status")
            val apiMessage = apiReturn.getString("api_message")
            if (apiStatus == 1) {
                refreshData()
            } else {
                Log.e("reprimehr", "error: $apiMessage")
            }
        },{
            Log.e("reprimehr", "error: ${it.localizedMessage}")
        })
    }

    private fun refreshData(): Job = GlobalScope.launch {
        val call = apiService.listNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        call.subscribe({ it: ResponseBody ->
            val fetchedData = it.string()
            Log.i("reprimehr", "response: $fetchedData")
            val apiReturn = JSONObject(fetchedData)
            val apiStatus = apiReturn.getInt("api_status")
            val apiMessage = apiReturn.getString("api_message")
            if (apiStatus == 1) {
                // Only a status of 1 reaches here; a missing "data" array throws inside the
                // callback, and the list replaces the whole table.
                val data = Gson().fromJson(apiReturn.getJSONArray("data").toString(),Array<Notification>::class.java)
                replaceAll(data.toList())
            } else {
                Log.e("reprimehr", "error: $apiMessage")
            }
        },{
            Log.e("reprimehr", "error: ${it.localizedMessage}")
        })
    }
}
