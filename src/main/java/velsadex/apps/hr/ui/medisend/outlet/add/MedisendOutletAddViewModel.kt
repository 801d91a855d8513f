/*
 * Backs the outlet-add screen by submitting a new outlet to the server and looking up homebases
 * for an area, with both calls built the same way. addOutlet posts a loading state, serializes the
 * params with gson and sends them on an io thread. It reads api_status and api_message from the
 * reply on the main thread and turns them into one ApiResponse in apiResponse. getHomebase instead
 * hands the parsed list straight to a caller callback. Both subscriptions are added to the
 * inherited compositeDisposable, while areas and user come straight from their repositories.
 */
package velsadex.apps.hr.ui.medisend.outlet.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.medisend.MedisendOutletSubmit
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletAreaRepository
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebase
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebaseRepository
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.util.Logg

class MedisendOutletAddViewModel @Inject constructor(
    private val apiService : ApiServiceMS,
    private val medisendOutletAreaRepository: MedisendOutletAreaRepository,
    private val medisendOutletHomebaseRepository: MedisendOutletHomebaseRepository,
    private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Each addOutlet call posts a loading state first, then one of success, wrong or error;
     * screens watch this to drive progress and result messages.
     */
    val apiResponse = MutableLiveData<ApiResponse>()
    /**
     * Read once when the view model is built, so every observer shares the same area source.
     */
    val areas = medisendOutletAreaRepository.getAreas()
    val user : LiveData<User?> = userRepository.user

    fun addOutlet(params: MedisendOutletSubmit) {
        // Posted before the request starts so the screen can show progress while the call runs on
        // the io thread.
        apiResponse.postValue(ApiResponse().responseLoading())

        compositeDisposable.add(
            apiService.submitOutlet(gson.toJson(params))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The body text is read once into raw and reused for both the log line and the
                    // JSON parse.
                    val raw = it.string()
                    Logg.i("reprimehr", "response: $raw")
                    val body = JSONObject(raw)
                    // getInt and getString throw if either key is missing, so a reply must carry
                    // both fields to reach the branch below.
                    val status = body.getInt("api_status")
                    val message = body.getString("api_message")

                    // Only status 1 counts as success; for example, status 0 with message
                    // "duplicate" posts responseWrong("duplicate").
                    if (status == 1) {
                        apiResponse.postValue(ApiResponse().responseSuccess(message))
                    } else {
                        apiResponse.postValue(ApiResponse().responseWrong(message))
                    }
                }, { error ->
                    apiResponse.postValue(ApiResponse().responseError(error))
                    Logg.e("reprimehr", "error server: ${error.localizedMessage}")
                })
        )
    }

    /**
     * Results go only to the callback and are not stored in LiveData, so the caller must keep and
     * apply the list itself.
     */
    fun getHomebase(idArea : Int, result : (List<MedisendOutletHomebase>) -> Unit) {
        compositeDisposable.add(
            apiService.homebase(idArea)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val raw = it.string()
                    Logg.i("reprimehr", "response: $raw")
                    val body = JSONObject(raw)
                    val status = body.getInt("api_status")
                    val message = body.getString("api_message")

                    if (status == 1) {
                        // The data array is parsed into an array of MedisendOutletHomebase and
                        // then turned into a list for the callback.
                        val homebases =  Gson().fromJson(body.getJSONArray("data").toString(), Array<MedisendOutletHomebase>::class.java)
                        result.invoke(homebases.toList())
                    } else {
                        // On any status other than 1 the callback is never invoked, so the caller
                        // keeps whatever homebase list it showed before.
                        Logg.e("reprimehr", "error: $message")
                    }
                }, { error ->
                    Logg.e("reprimehr", "error: ${error.localizedMessage}")
                })
        )
    }
}
