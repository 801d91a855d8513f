package velsadex.apps.hr.ui.auth.login

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.company.CompanyRepository
import velsadex.apps.hr.data.room.company.LastActivity
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.usersession.UserSession
import velsadex.apps.hr.data.room.usersession.UserSessionRepository
import velsadex.apps.hr.util.Crypt

class LoginViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val userSessionRepository: UserSessionRepository
) : BaseViewModel() {

    val userLogin = MutableLiveData<User?>()
    val userCompanies = MutableLiveData<MutableList<Company>>()
    val apiResponse = MutableLiveData<ApiResponse>()
    /**
     * loginResponse is separate from apiResponse: it reports that the user and session rows are
     * saved, while apiResponse tracks the request.
     */
    val loginResponse = MutableLiveData<ApiResponse>()

    /**
     * Keeps the device's push id in the session, where the login calls read it. Firebase messaging
     * is not part of this build, so an id made once per install stands for the FCM token.
     */
    fun updateFcmTokenId() {
        // A new id is made only when the stored value is empty, so later calls keep the first id.
        if (session.getString(FCM_ID).isEmpty()) session.setValue(FCM_ID, UUID.randomUUID().toString())
    }

    /**
     * On success the token, the credentials (encrypted, for the "data" re-login) and, for the
     * user's own login, the ID are stored; the companies replace the stored ones; the user and the
     * companies are posted before SUCCESS, which the screen reads them on.
     */
    fun login(id: String, password: String, isFriend: Boolean) {
        apiResponse.postValue(ApiResponse().responseLoading())
        // The call sends whatever push id is stored now. If updateFcmTokenId has not run, an empty
        // id goes out.
        compositeDisposable.add(apiService.login(id, password, "android", session.getString(FCM_ID))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val respond = it.string()
                Log.i("reprimehr", "response: $respond")

                val json = JSONObject(respond)
                val status = json.getInt("api_status")
                val message = json.getString("api_message")
                if (status == 1) {
                    val data = json.getJSONObject("data")
                    // These writes happen before the companies are parsed. If parsing fails after
                    // them, the new token and credentials stay stored.
                    session.saveAccessToken(data.getString("access_token"))
                    // The key names go through aesEncrypt as well as the values, so a reader must
                    // build the key names the same way.
                    session.setValue(Crypt.aesEncrypt("em", AES_KEY), Crypt.aesEncrypt(id, AES_KEY))
                    session.setValue(Crypt.aesEncrypt("ps", AES_KEY), Crypt.aesEncrypt(password, AES_KEY))
                    // A friend's login leaves the stored ID of the device's own user untouched.
                    if (!isFriend) session.setValue("UFJFRl9JRA", id)

                    // An empty "companies" array gives an empty list, which still clears the
                    // stored companies.
                    val companies = gson.fromJson(data.getJSONArray("companies").toString(), Array<Company>::class.java).toMutableList()
                    // insert only after the delete has finished, so fresh rows are not wiped
                    companyRepository.deleteAll().invokeOnCompletion { companyRepository.insert(companies) }

                    userLogin.postValue(gson.fromJson(data.getJSONObject("user").toString(), User::class.java))
                    userCompanies.postValue(companies)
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

    /**
     * A company picked among several: the token is asked for that company, as Home does after a
     * switch, before the login finishes.
     */
    fun loginByCompany(user: User, lastActivity: LastActivity?) {
        // The token is asked for user.companyId, so that field must already hold the picked
        // company.
        compositeDisposable.add(apiService.loginByCompanies(user.id, user.companyId, "android", session.getString(FCM_ID))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only the token is replaced here; the credentials and companies stay as login
                // left them.
                val json = JSONObject(it.string())
                if (json.getInt("api_status") == 1) {
                    session.saveAccessToken(json.getJSONObject("data").getString("access_token"))
                    loginSuccess(user, lastActivity)
                } else apiResponse.postValue(ApiResponse().responseWrong(json.getString("api_message")))
            }, {
                apiResponse.postValue(ApiResponse().responseError(it))
            })
        )
    }

    /**
     * Saves the user and a session row with the fixed id 1, then posts SUCCESS on loginResponse.
     * This is the only place loginResponse is posted.
     */
    fun loginSuccess(user: User, lastActivity: LastActivity?) {
        // A null LastActivity leaves every session field null apart from the fixed id 1.
        with(lastActivity) {
            val userSession = UserSession(1, idTimesheets = this?.idTimesheets, idOffice = this?.idOffices,
                    officeName = this?.officeName, dateTime = this?.activityAt, activity = this?.activity)
            // The user row is saved before the session. Only then is SUCCESS posted.
            userRepository.insert(user)
            userSessionRepository.insert(userSession)
            val response = ApiResponse()
            response.status = ApiStatus.SUCCESS
            loginResponse.postValue(response)
        }
    }

    companion object {
        /**
         * The session key of the push id, read by updateFcmTokenId and by both login calls.
         */
        private const val FCM_ID = "UFJFRl9GQ01JRA"
        private const val AES_KEY = "AES_KEY_PLACEHOLDER"
    }
}
