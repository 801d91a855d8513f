/*
 * Backs the settings screen by exposing the stored user, logging out through ApiService, and
 * saving the user and session again after a company change. logout posts LOADING and then SUCCESS,
 * WRONG or ERROR to apiResponse, based on the JSON api_status. updateCompany loads the company and
 * copies its name and id into the current user. loginSuccess then stores the user and session and
 * posts SUCCESS to loginResponse. Every subscription goes into compositeDisposable.
 */
package velsadex.apps.hr.ui.setting

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.company.CompanyRepository
import velsadex.apps.hr.data.room.company.LastActivity
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.usersession.UserSession
import velsadex.apps.hr.data.room.usersession.UserSessionRepository

class SettingViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository,
    private val userSessionRepository: UserSessionRepository,
    private val companyRepository: CompanyRepository
) : BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()
    val loginResponse = MutableLiveData<ApiResponse>()

    /**
     * The session always uses id 1, and its fields come from lastActivity. A null lastActivity
     * leaves them all null. postValue lets this run from any thread.
     */
    private fun loginSuccess(user: User, lastActivity: LastActivity?) {
        with(lastActivity)  {
            val userSession = UserSession(1, idTimesheets = this?.idTimesheets, idOffice = this?.idOffices,
                    officeName = this?.officeName, dateTime = this?.activityAt, activity = this?.activity)
            userRepository.insert(user)
            userSessionRepository.insert(userSession)
            val response = ApiResponse()
            response.status = ApiStatus.SUCCESS
            loginResponse.postValue(response)
        }
    }

    fun updateCompany(idComp: Int?) {
        // A null id does nothing.
        if(idComp != null) {
            compositeDisposable.add(companyRepository.getCompany(idComp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { company ->
                    val user = user.value?.copy(1, companyName = company?.compName, companyId = company?.compId)
                    if(user != null) loginSuccess(user, company?.lastActivity)
                })
        }
    }

    /**
     * The same LiveData the activity observes for the company label and the id.
     */
    val user = userRepository.user

    fun logout(){
        // Loading is posted before the request, so the dialog appears first.
        apiResponse.postValue(ApiResponse().responseLoading())
        compositeDisposable.add(apiService.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The body is read once as a string, then parsed for api_status and api_message.
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                // A status of 1 counts as success. Any other value posts WRONG carrying the
                // server's message.
                if (status == 1) {
                    apiResponse.postValue(ApiResponse().responseSuccess(message))
                } else {
                    apiResponse.postValue(ApiResponse().responseWrong(message))
                    Log.e("reprimehr", "error status: $message")
                }
            }, {
                // Network or server failures post ERROR with the throwable. The activity shows its
                // message through disconnect.
                apiResponse.postValue(ApiResponse().responseError(it))
                Log.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

}
