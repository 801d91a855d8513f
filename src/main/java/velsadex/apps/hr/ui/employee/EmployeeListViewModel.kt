/*
 * Fetches the employee list from ApiService.listEmployee on an io thread and publishes it to two
 * LiveData: employees for the rows and apiResponse for the dialog. The answer is a JSON envelope,
 * and api_status 1 means the data array is parsed with gson into Users. Any other status posts
 * WRONG with api_message, and a request failure posts ERROR. The subscription is kept in
 * compositeDisposable from BaseViewModel.
 */
package velsadex.apps.hr.ui.employee

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.User

class EmployeeListViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()
    val employees = MutableLiveData<List<User>>()

    /**
     * The co-workers whose attendance this user may record (the absent list).
     */
    fun listEmployee() {
        // Posted before subscribing, so the dialog shows while the request is pending.
        apiResponse.postValue(ApiResponse().responseLoading())
        compositeDisposable.add(apiService.listEmployee()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A ResponseBody can be read only once, so the text is kept in respond for logging
                // and parsing.
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                if (status == 1) {
                    // An exception here, such as a missing data key, is passed by RxJava to the
                    // error handler below, which posts ERROR.
                    employees.postValue(gson.fromJson(json.getJSONArray("data").toString(), Array<User>::class.java).toList())
                    apiResponse.postValue(ApiResponse().responseSuccess(message))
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
