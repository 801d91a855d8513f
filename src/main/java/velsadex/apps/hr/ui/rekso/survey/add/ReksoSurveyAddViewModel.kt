/*
 * Sends a completed survey and uploads images to the server, and reports the progress of each
 * request through LiveData. Each call posts a loading state and runs the request on the io
 * scheduler. It then parses the JSON reply and posts a success, wrong or error state, to
 * apiResponse for submit or to fileResponse for upload. The subscriptions are kept in the
 * inherited compositeDisposable.
 */
package velsadex.apps.hr.ui.rekso.survey.add

import android.location.Location
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.rekso.survey.Survey

class ReksoSurveyAddViewModel @Inject constructor(
    private val apiServiceSurvey: ApiServiceRKS,
    private val apiService: ApiService
) : BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()
    val fileResponse = MutableLiveData<ApiResponse>()

    fun submit(survey: Survey?, location: Location?) {
        apiResponse.postValue(ApiResponse().responseLoading())
        // Sends the survey id, the coordinates and the questions' form serialized to JSON by Gson;
        // a null survey or location passes nulls for those fields.
        compositeDisposable.add(
            apiServiceSurvey.submit(survey?.id, location?.latitude, location?.longitude, Gson().toJson(survey?.questions?.form))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ body ->
                    val json = JSONObject(body.string())
                    val status = json.getInt("api_status")
                    val message = json.getString("api_message")

                    // An api_status of 1 means success, and any other value is reported as wrong;
                    // both states carry api_message.
                    if (status == 1) {
                        apiResponse.postValue(ApiResponse().responseSuccess(message))
                    } else {
                        apiResponse.postValue(ApiResponse().responseWrong(message))
                    }
                }, { e->
                    apiResponse.postValue(ApiResponse().responseError(e))
                    Log.e("reprimehr", "error server: ${e.localizedMessage}")
                })
        )
    }

    /**
     * index goes back unchanged in every fileResponse state, so the observer can match the result
     * to the image it asked for; it defaults to null.
     */
    fun upload(image: String, index: Int? = null) {
        fileResponse.postValue(ApiResponse().responseLoading())
        compositeDisposable.add(
            apiService.imageUpload(image)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ body ->
                    val json = JSONObject(body.string())
                    val status = json.getInt("api_status")
                    val message = json.getString("api_message")
                    if (status == 1) {
                        // On success the posted value is the reply's data field, not api_message.
                        fileResponse.postValue(ApiResponse().responseSuccess(json.getString("data"), index))
                    } else {
                        fileResponse.postValue(ApiResponse().responseWrong(message, index))
                    }
                }, { e ->
                    fileResponse.postValue(ApiResponse().responseError(e, index))
                    Log.e("reprimehr", "error server: ${e.localizedMessage}")
                })
        )
    }

}
