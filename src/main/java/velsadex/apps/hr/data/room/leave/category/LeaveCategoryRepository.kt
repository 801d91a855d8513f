/*
 * Keeps the leave_category table in step with the server: getCategory starts a background refresh
 * and returns the DAO's LiveData at once, so observers see cached rows first. When the reply has
 * api_status 1, its data array is parsed and replaces the whole table; other codes and network
 * errors are only logged and leave cached rows in place.
 */
package velsadex.apps.hr.data.room.leave.category

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.util.Logg

class LeaveCategoryRepository(
    private val leaveCategoryDao: LeaveCategoryDao,
    private val apiService: ApiService,
    private val gson: Gson
) {
    fun getCategory(): LiveData<List<LeaveCategory>> {
        refreshData()
        return leaveCategoryDao.getCategories()
    }

    /**
     * The coroutine only builds and subscribes the Rx chain; the request runs on the io scheduler
     * and the callbacks run on the main thread.
     */
    private fun refreshData(): Job = GlobalScope.launch {
        val call = apiService.listCategory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        call.subscribe(
            {
                val body = it.string()
                Logg.i("reprimehr", "response: $body")
                val jsonObject = JSONObject(body)
                val responseCode = jsonObject.getInt("api_status")
                val responseMessage = jsonObject.getString("api_message")

                if (responseCode == 1) {
                    val data = jsonObject.getJSONArray("data")
                    val list = Gson().fromJson(
                        data.toString(),
                        Array<LeaveCategory>::class.java
                    )
                    replaceAll(list.toList())
                } else {
                    Logg.e("reprimehr", "error: $responseMessage")
                }
            },
            { error ->
                Logg.e("reprimehr", "error: ${error.localizedMessage}")
            }
        )
    }

    /**
     * Same delete-then-insert as LeaveRepository.replaceAll; running on the single scheduler keeps
     * two refreshes from interleaving their deletes and inserts.
     */
    private fun replaceAll(datas: List<LeaveCategory>) {
        Completable.fromAction { leaveCategoryDao.deleteAll() }
            .andThen(Completable.fromAction { leaveCategoryDao.insert(datas) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }
}
