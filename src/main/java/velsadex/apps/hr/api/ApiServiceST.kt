package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The sales task service: the partner host for the "cedea" company, the sales task host otherwise.
 */
interface ApiServiceST {

    @GET("outlet/area")
    fun area(): Observable<ResponseBody>
}
