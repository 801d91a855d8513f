package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The GS Kebun survey service (base https://drive.gs.backend.example/v1/).
 */
interface ApiServiceRKS {

    /**
     * Paths have no leading slash so they resolve under the base; "/survey/list" would drop the
     * base's /v1/ part.
     */
    @GET("survey/list")
    fun listSurvey(): Observable<ResponseBody>

    @GET("survey/history")
    fun listSurveyHistory(): Observable<ResponseBody>

    /**
     * form is the survey's filled form as a JSON array.
     */
    @FormUrlEncoded
    @POST("survey/submit")
    fun submit(
        @Field("id") id: Int?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("form") form: String
    ): Observable<ResponseBody>
}
