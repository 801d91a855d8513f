/*
 * Retrofit calls that open and close a sales visit. Both post form fields, and Retrofit leaves any
 * field that is null out of the request.
 */
package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The sales visit service (base https://sales-visit-service.app.backend.example/v1/). photo is the
 * matched face photo as Base64.
 */
interface ApiServiceSV {

    /**
     * locationId, the position and photo may each be null.
     */
    @FormUrlEncoded
    @POST("visit/checkin")
    fun checkIn(
        @Field("location_id") locationId: Int?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("photo") photo: String?
    ): Observable<ResponseBody>

    /**
     * Takes the same fields as checkIn, except location_id.
     */
    @FormUrlEncoded
    @POST("visit/checkout")
    fun checkOut(
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("photo") photo: String?
    ): Observable<ResponseBody>
}
