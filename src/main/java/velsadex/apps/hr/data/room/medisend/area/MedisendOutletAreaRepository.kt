/*
 * Serves Medisend outlet areas from Room while refreshing them from the API in the background.
 * getAreas starts refreshData and returns the DAO's LiveData. refreshData fetches the raw
 * response, checks api_status and hands the parsed areas to replaceAll. replaceAll deletes every
 * row and then inserts the new ones on RxJava's single scheduler, and observers of the LiveData
 * see the stored rows change.
 */
package velsadex.apps.hr.data.room.medisend.area

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.util.Logg

/**
 * apiService is the Medisend API client whose area() call feeds refreshData, and gson parses the
 * returned data array into entities.
 */
class MedisendOutletAreaRepository(
    private val medisendOutletAreaDao: MedisendOutletAreaDao,
    private val apiService: ApiServiceMS,
    private val gson: Gson
) {
    /**
     * Returns the cached areas at once and starts a refresh; the LiveData emits the new rows when
     * the replace finishes.
     */
    fun getAreas(): LiveData<List<MedisendOutletArea>> {
        refreshData()
        return medisendOutletAreaDao.getAreas()
    }

    /**
     * Only api_status 1 replaces the cache; any other status or a failed request leaves the
     * cached rows as they were.
     */
    private fun refreshData() = GlobalScope.launch {
        // The outer coroutine only subscribes: the request runs on the io scheduler and the
        // callbacks run on the main thread.
        apiService.area()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Reads the whole body as text, so api_status and api_message can be taken out
                // before the data array is parsed.
                val response = it.string()
                Logg.i("reprimehr", "response: $response")
                // JSONObject throws JSONException when the body is not a JSON object; getInt and
                // getString throw when their key is missing.
                val jsonObject = JSONObject(response)
                val apiStatus = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (apiStatus == 1) {
                    // Example: a data array [{"id":3,"name":"North"}] gives one
                    // MedisendOutletArea(id 3, name "North"), which is turned into a list for
                    // replaceAll.
                    val areas = gson.fromJson(jsonObject.getJSONArray("data").toString(), Array<MedisendOutletArea>::class.java)
                    replaceAll(areas.toList())
                } else {
                    Logg.e("reprimehr", "error: $message")
                }
            }, {
                // Only the message is logged; nothing is retried, and the LiveData keeps whatever
                // rows it already had.
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
            })
    }

    /**
     * Runs on Schedulers.single, so the replacements from overlapping refreshes execute one after
     * another on the same thread.
     */
    private fun replaceAll(datas: List<MedisendOutletArea>) {
        // andThen starts the insert only after the delete completes, so rows from an older set
        // never remain beside the new ones; if the delete fails, the insert is skipped.
        Completable.fromAction { medisendOutletAreaDao.deleteAll() }
            .andThen(Completable.fromAction { medisendOutletAreaDao.insert(datas) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }
}
