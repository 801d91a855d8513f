package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The sales task service: the partner host for the "cedea" company, the sales task host otherwise.
 */
interface ApiServiceST {

    @GET("outlet/area")
    fun area(): Observable<ResponseBody>

    @GET("outlet/list")
    fun outlet(): Observable<ResponseBody>

    /**
     * Either query may be null and is then left out of the URL.
     */
    @GET("task/history")
    fun history(@Query("id_outlet") idOutlet: Int?, @Query("date") date: String?): Observable<ResponseBody>
}
