/*
 * Both loads run through one generic list function. It parses the raw body as JSON, checks
 * api_status and maps the data array with Gson onto the target LiveData. The call is subscribed on
 * the io scheduler, its results are delivered on the main thread, and the subscription is kept in
 * BaseViewModel's compositeDisposable.
 */
package velsadex.apps.hr.ui.rekso.survey

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.rekso.survey.Survey
import velsadex.apps.hr.data.room.rekso.survey.SurveyHistory
import velsadex.apps.hr.data.room.user.UserRepository

/**
 * The GS Kebun surveys to fill in and the user's filled ones. A failed list posts an empty list
 * (so the loading row goes) and the reason through apiResponse.
 */
class ReksoSurveyViewModel @Inject constructor(
    private val apiService: ApiServiceRKS,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val surveys = MutableLiveData<List<Survey>>()
    val histories = MutableLiveData<List<SurveyHistory>>()
    val apiResponse = MutableLiveData<ApiResponse>()

    fun listSurvey() = list(apiService.listSurvey(), Array<Survey>::class.java, surveys)

    fun listSurveyHistory() = list(apiService.listSurveyHistory(), Array<SurveyHistory>::class.java, histories)

    /**
     * type is the array class because Gson needs a concrete class for T, which erasure would
     * otherwise lose. For example, a data array of two survey objects becomes a two-element
     * List<Survey>.
     */
    private fun <T> list(call: Observable<ResponseBody>, type: Class<Array<T>>, target: MutableLiveData<List<T>>) {
        compositeDisposable.add(
            call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // string() reads the body once. A body that is not JSON, or lacks api_status
                    // or data, throws here. RxJava routes that throw to the error branch below,
                    // which posts an empty list.
                    val json = JSONObject(it.string())
                    // Only status 1 counts as success; any other value posts api_message as a
                    // wrong response.
                    if (json.getInt("api_status") == 1) {
                        target.postValue(gson.fromJson(json.getJSONArray("data").toString(), type).toList())
                    } else {
                        target.postValue(listOf())
                        apiResponse.postValue(ApiResponse().responseWrong(json.getString("api_message")))
                    }
                }, {
                    target.postValue(listOf())
                    apiResponse.postValue(ApiResponse().responseError(it))
                })
        )
    }
}
