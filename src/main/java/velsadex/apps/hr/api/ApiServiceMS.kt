/*
 * Retrofit calls for outlets: a form-encoded submit that carries one JSON field, the list of
 * areas, and the homebases of one area.
 */
package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Medisend service (base https://medisend-service.app.backend.example/v1/).
 */
interface ApiServiceMS {

    /**
     * data is the outlet as JSON.
     */
    @FormUrlEncoded
    @POST("outlet/submit")
    fun submitOutlet(@Field("data") data: String): Observable<ResponseBody>

    @GET("outlet/area")
    fun area(): Observable<ResponseBody>

    /**
     * idArea is a non-null Int, so id_area is always sent.
     */
    @GET("outlet/homebase")
    fun homebase(@Query("id_area") idArea: Int): Observable<ResponseBody>
}
