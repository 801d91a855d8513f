/*
 * Fetches the about text from the server and exposes it as LiveData: loadAbout runs the request on
 * the io scheduler, parses the JSON reply on the main thread and posts the data string only when
 * api_status is 1.
 */
package velsadex.apps.hr.ui.about

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class AboutViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    val about = MutableLiveData<String>()

    fun loadAbout() {
        compositeDisposable.add(apiService.about()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                // Any other status is only logged; for example, status 0 leaves about at its last
                // value.
                if (status == 1) {
                    about.postValue(json.getString("data"))
                } else {
                    Log.e("reprimehr", "error status: $message")
                }
            }, {
                // Network or HTTP failures are only logged; nothing reaches the screen.
                Log.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

}
