package velsadex.apps.hr.data.room.salestask.area

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.util.Logg

class SalesTaskOutletAreaRepository (private val salesTaskOutletAreaDao: SalesTaskOutletAreaDao, private val apiService: ApiServiceST, private val gson: Gson) {

    /**
     * Get the list of areas from the local data source, after starting a refresh
     * from the server.
     */
    fun getAreas(): LiveData<List<SalesTaskOutletArea>> {
        // Returns at once; the refresh only updates Room later, and the returned LiveData then
        // emits the new rows.
        refreshData()
        return salesTaskOutletAreaDao.getAreas()
    }

    /**
     * Refresh the data and store it in the offline cache (Room), which
     * notifies to the Dao subscriptions that data has changed.
     */
    private fun refreshData() = GlobalScope.launch {
        // The Rx subscribe only sets up the request, so the launched coroutine finishes
        // immediately and nothing cancels the call.
        apiService.area()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val stringResponse = it.string()
                    Logg.i("reprimehr", "response: $stringResponse")
                    val jsonObject = JSONObject(stringResponse)
                    // getInt and getString throw if these keys are missing, and that throw happens
                    // inside the success callback, not the error callback.
                    val apiStatus: Int = jsonObject.getInt("api_status")
                    val message = jsonObject.getString("api_message")
                    if(apiStatus == 1) {
                        // Only api_status 1 replaces the table; any other status leaves the cached
                        // rows untouched.
                        val areaArray = Gson().fromJson(jsonObject.getJSONArray("data").toString(), Array<SalesTaskOutletArea>::class.java)
                        replaceAll(areaArray.toList())
                    } else {
                        Logg.e("reprimehr","error: $message")
                    }
                }, {
                    // Retrofit calls this on failure
                    Logg.e("reprimehr", "error: ${it.localizedMessage}")
                })
    }

    private fun replaceAll(datas: List<SalesTaskOutletArea>) {
        // deleteAll runs first and insert only after it completes, both on one background thread.
        // An empty list still clears the table.
        val dao = salesTaskOutletAreaDao
        // Clear the table before inserting the new rows.
        Completable.fromAction(dao::deleteAll)
                .andThen(Completable.fromAction {dao.insert(datas)})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe()
    }
}
