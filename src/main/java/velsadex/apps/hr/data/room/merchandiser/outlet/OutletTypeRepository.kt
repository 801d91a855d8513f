/*
 * Serves outlet types from the local Room cache while refreshing that cache from the server. Each
 * call to getOutletType starts a refresh and returns the DAO's LiveData at once. On a successful
 * reply, the data array replaces every cached row, and observers of that LiveData receive the new
 * list. Failures are only logged, so the cache keeps its old rows.
 */
package velsadex.apps.hr.data.room.merchandiser.outlet

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import velsadex.apps.hr.api.ApiServiceMD
import velsadex.apps.hr.util.Logg

class OutletTypeRepository(
    private val outletTypeDao: OutletTypeDao,
    private val apiService: ApiServiceMD,
    private val gson: Gson
) {
    /**
     * Returns before the refresh finishes, so observers may first see the stale cached list.
     */
    fun getOutletType(): LiveData<List<OutletType>> {
        refreshData()
        return outletTypeDao.getOutletType()
    }

    private fun refreshData() = GlobalScope.launch {
        // The request runs on the io scheduler and its reply is parsed on the main thread; the
        // coroutine only starts the subscription.
        val call = apiService.outletType().observeOn( AndroidSchedulers.mainThread() )
            .subscribeOn( Schedulers.io() )
        call.subscribe({ response ->
            val data = response.string()
            Logg.i("reprimehr", "response: $data")
            val json = JSONObject(data)
            val status = json.getInt("api_status")
            val message = json.getString("api_message")
            // Any status other than 1 leaves the cache untouched and logs api_message.
            if (status == 1) {
                val jsonData = json.getJSONArray("data")
                val resultData = Gson().fromJson(jsonData.toString(),Array<OutletType>::class.java)
                replaceAll(resultData.asList())
            } else {
                Logg.e("reprimehr","error: $message")
            }

        },
            { error ->
                Logg.e("reprimehr", "error: ${error.localizedMessage}")
            })

    }

    /**
     * The single scheduler runs the replacements from overlapping refreshes one after another.
     */
    private fun replaceAll(datas: List<OutletType>) {

        // Clear the cached outlet types, then store the fresh list
        Completable.fromAction { outletTypeDao.deleteAll() }
            .andThen (
                Completable.fromAction { outletTypeDao.insert(datas) }
            )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribeOn( Schedulers.single() )
            .subscribe()
    }
}
