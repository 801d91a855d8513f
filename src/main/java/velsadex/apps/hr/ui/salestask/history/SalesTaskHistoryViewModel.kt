package velsadex.apps.hr.ui.salestask.history

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory
import velsadex.apps.hr.data.room.salestask.SalesTaskOutlet
import velsadex.apps.hr.util.Logg

class SalesTaskHistoryViewModel @Inject constructor(
    private val apiService: ApiServiceST
) : BaseViewModel() {

    val histories = MutableLiveData<List<SalesTaskHistory>>()
    val outlets = MutableLiveData<List<SalesTaskOutlet>>()

    /**
     * The finished tasks, only those of the outlet and of the "yyyy-MM-dd" date when given.
     */
    fun list(idOutlet: Int? = null, date: String? = null) {
        // Null idOutlet or date is passed through as is, and that filter is then not applied.
        load(apiService.history(idOutlet, date)) {
            // An empty "data" array gives an empty list, which clears the screen.
            histories.postValue(gson.fromJson(it, Array<SalesTaskHistory>::class.java).toList())
        }
    }

    /**
     * The outlets the filter offers.
     */
    fun listOutlet() {
        load(apiService.outlet()) {
            outlets.postValue(gson.fromJson(it, Array<SalesTaskOutlet>::class.java).toList())
        }
    }

    // Hands the "data" array of a successful answer to onData; a failure is only logged and the
    // shown list stays.
    private fun load(request: Observable<ResponseBody>, onData: (String) -> Unit) {
        compositeDisposable.add(
            request
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    // string() reads the body to the end, so it can be read only once.
                    val jsonObj = JSONObject(it.string())
                    // A non-JSON body or a missing key throws inside this callback. RxJava hands
                    // that to the error branch below, where it is only logged.
                    if (jsonObj.getInt("api_status") == 1) {
                        onData(jsonObj.getJSONArray("data").toString())
                    } else {
                        Logg.e("reprimehr", "error: ${jsonObj.getString("api_message")}")
                    }
                }, {
                    Logg.e("reprimehr", "error: ${it.localizedMessage}")
                })
        )
    }
}
