/*
 * One Retrofit GET call, outlet/type, whose raw response body the caller parses itself.
 */
package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The merchandise service (base https://merchandise-service.app.backend.example/v1/).
 */
interface ApiServiceMD {

    @GET("outlet/type")
    fun outletType(): Observable<ResponseBody>
}
