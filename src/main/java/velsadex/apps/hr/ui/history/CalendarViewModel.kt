/*
 * Serves the history screen from two sources. The month's days come as LiveData from
 * CalendarHistoryRepository. One day's entries are fetched on demand from
 * ApiService.calenderHistory and set on calendarDetail. Failures, whether an api_status other than
 * 1 or a request error, are only logged through Logg. They leave calendarDetail unchanged, so the
 * screen keeps the entries it last showed.
 */
package velsadex.apps.hr.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.history.calendar.CalendarHistory
import velsadex.apps.hr.data.room.history.calendar.CalendarHistoryRepository
import velsadex.apps.hr.data.room.history.detail.CalendarDetail
import velsadex.apps.hr.util.Logg

class CalendarViewModel @Inject constructor(
    private val apiService: ApiService,
    private val calendarHistoryRepository: CalendarHistoryRepository
) : BaseViewModel() {

    val calendarDetail = MutableLiveData<List<CalendarDetail>>()

    /**
     * The month's days from the cache; the repository refreshes them from the API. No tanggal: one
     * would narrow the answer to that day.
     */
    fun getCalendars(year: String, month: String): LiveData<List<CalendarHistory>> =
        calendarHistoryRepository.getCalendars(null, year, month)

    /**
     * The entries of one day come in the calenderHistory answer for that tanggal, under "data".
     */
    fun getDetail(tanggal: String) {
        compositeDisposable.add(
            apiService.calenderHistory(tanggal, null, null)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    val jsonObj = JSONObject(it.string())
                    if (jsonObj.getInt("api_status") == 1) {
                        // Setting value directly needs the main thread, which
                        // observeOn(mainThread) above provides; setting it from the io thread
                        // would throw.
                        calendarDetail.value = gson.fromJson(
                            jsonObj.getJSONArray("data").toString(),
                            Array<CalendarDetail>::class.java
                        ).toList()
                    } else {
                        Logg.e("reprimehr", "error: ${jsonObj.getString("api_message")}")
                    }
                }, {
                    // Parse errors thrown in the success handler, such as a missing data key, also
                    // end up here.
                    Logg.e("reprimehr", "error: ${it.localizedMessage}")
                })
        )
    }

}
