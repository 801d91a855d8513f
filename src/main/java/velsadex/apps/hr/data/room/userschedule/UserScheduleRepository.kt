/*
 * Keeps one locally stored daily schedule in step with the server. Reading userSchedule starts a
 * fetch and returns the DAO's LiveData at once, so observers see the stored row first and fresh
 * data only after refreshData parses the response and insert writes it. Writes run in GlobalScope
 * coroutines that nobody waits on.
 */
package velsadex.apps.hr.data.room.userschedule

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.util.DateTimeMasker

class UserScheduleRepository(private val userScheduleDao: UserScheduleDao, private val apiService: ApiService, private val gson: Gson) {
    /**
     * Each read of this property sends another network request, so read it once and observe the
     * result.
     */
    val userSchedule: LiveData<UserSchedule?> get() {
        refreshData()
        return userScheduleDao.getUserSchedule()
    }

    // Fetches today's schedule from the API and stores it locally.
    private fun refreshData() = GlobalScope.launch {
        // The coroutine only sets up the subscription and then finishes; subscribeOn runs the
        // request on the io scheduler, while observeOn delivers the parsing callback on the main
        // thread.
        apiService.checkSchedule(DateTimeMasker().dateNow())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ responseBody ->
                val apiResponse = responseBody.string()
                Log.i("reprimehr", "response: $apiResponse")
                val response = JSONObject(apiResponse)
                val apiStatus = response.getInt("api_status")
                val apiMessage = response.getString("api_message")

                // An api_status of 1 means the body carries the schedule; any other value only
                // logs api_message and leaves the stored data as it was.
                if (apiStatus == 1) {
                    // Each sub-object is turned back into a string so Gson can map it by its
                    // SerializedName keys; data, check_in, check_out, break, after_break,
                    // overtime_in, overtime_out, action and activity must all hold JSON objects.
                    val userSchedule = gson.fromJson(response.getJSONObject("data").toString(), UserSchedule::class.java)
                    val checkInActual =
                        gson.fromJson(response.getJSONObject("check_in").toString(), UserScheduleActual::class.java)
                    val checkOutActual =
                        gson.fromJson(response.getJSONObject("check_out").toString(), UserScheduleActual::class.java)
                    // The key break fills breakInActual and after_break fills breakOutActual.
                    val breakInActual =
                        gson.fromJson(response.getJSONObject("break").toString(), UserScheduleActual::class.java)
                    val breakOutActual =
                        gson.fromJson(response.getJSONObject("after_break").toString(), UserScheduleActual::class.java)
                    val overtimeInActual =
                        gson.fromJson(response.getJSONObject("overtime_in").toString(), UserScheduleActual::class.java)
                    val overtimeOutActual = gson.fromJson(
                        response.getJSONObject("overtime_out").toString(),
                        UserScheduleActual::class.java
                    )
                    val userScheduleAction =
                        gson.fromJson(response.getJSONObject("action").toString(), UserScheduleAction::class.java)
                    val userScheduleSession =
                        gson.fromJson(response.getJSONObject("activity").toString(), UserScheduleSession::class.java)
                    val lastActivity =
                        if(!response.isNull("last_activity")) {
                            gson.fromJson(
                                response.getJSONObject("last_activity").toString(),
                                UserScheduleLastActivity::class.java
                            )
                        }else {
                            null
                        }

                    // The parsed parts replace the matching fields of the data object, and id is
                    // pinned to 1 so every fetch writes under the same key.
                    insert(
                        userSchedule.copy(
                            id = 1,
                            checkInActual = checkInActual,
                            checkOutActual = checkOutActual,
                            breakInActual = breakInActual,
                            breakOutActual = breakOutActual,
                            overtimeInActual = overtimeInActual,
                            overtimeOutActual = overtimeOutActual,
                            userAction = userScheduleAction,
                            userSession = userScheduleSession,
                            userLastActivity = lastActivity
                        )
                    )
                } else {
                    Log.e("reprimehr", "error: $apiMessage")
                }
            }, { e ->
                Log.e("reprimehr", "error: ${e.localizedMessage}")
            })
    }

    /**
     * Returns the launched Job at once; the DAO write runs on GlobalScope's default dispatcher,
     * off the main thread where the fetch callback calls it.
     */
    fun insert(userSchedule: UserSchedule) = GlobalScope.launch {
        userScheduleDao.insert(userSchedule)
    }

    fun updateAction(userScheduleAction: UserScheduleAction) = GlobalScope.launch {
        // The six flags go to the DAO in this order, which must match the DAO's parameter order.
        userScheduleDao.updateAction(
            userScheduleAction.checkIn,
            userScheduleAction.checkOut,
            userScheduleAction.breakIn,
            userScheduleAction.afterBreak,
            userScheduleAction.overtimeIn,
            userScheduleAction.overtimeOut
        )
    }
}
