/*
 * Loads the help text from ApiService.help on an io thread. When api_status is 1, the data string
 * is posted to content. Any other status posts api_message as WRONG, and a failed request posts
 * ERROR. No LOADING or SUCCESS value is posted, so apiResponse carries only failures.
 */
package velsadex.apps.hr.ui.help

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class HelpViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()
    val content = MutableLiveData<String>()

    fun loadHelp() {
        compositeDisposable.add(apiService.help()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The body is read once into respond, since a ResponseBody cannot be read twice.
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                if (status == 1) {
                    // Any exception thrown in this handler, such as a missing key, goes through
                    // RxJava to the error handler below.
                    content.postValue(json.getString("data"))
                } else {
                    apiResponse.postValue(ApiResponse().responseWrong(message))
                    Log.e("reprimehr", "error status: $message")
                }
            }, {
                apiResponse.postValue(ApiResponse().responseError(it))
                Log.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

}
