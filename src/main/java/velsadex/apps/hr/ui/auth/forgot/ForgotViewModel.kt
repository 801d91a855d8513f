/*
 * Sends a password reset request for an ID and reports its progress through apiResponse: LOADING
 * first, then SUCCESS or WRONG depending on the server's api_status, or ERROR when the call itself
 * fails.
 */
package velsadex.apps.hr.ui.auth.forgot

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel

class ForgotViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()

    /**
     * Asks the server to send a password reset for this ID; SUCCESS carries the server's message.
     */
    fun forgotPassword(id: String) {
        // LOADING is posted before the request is made, so the screen shows its spinner until one
        // of the later states replaces it.
        apiResponse.postValue(ApiResponse().responseLoading())
        compositeDisposable.add(apiService.forgotPassword(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                // Only status 1 counts as success; any other value, for example 0, becomes WRONG
                // carrying the server's api_message.
                if (status == 1) {
                    apiResponse.postValue(ApiResponse().responseSuccess(message))
                } else {
                    apiResponse.postValue(ApiResponse().responseWrong(message))
                    Log.e("reprimehr", "error status: $message")
                }
            }, {
                // Transport failures become ERROR rather than WRONG, and the screen handles the
                // two states differently.
                apiResponse.postValue(ApiResponse().responseError(it))
                Log.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

}
