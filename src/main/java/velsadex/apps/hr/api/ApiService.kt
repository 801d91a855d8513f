/*
 * Retrofit declares the HR backend's calls here. Each returns an RxJava Observable of the raw
 * response body, which the caller reads and parses itself. Paths are relative and resolve against
 * the service's base address, except in listPayroll, where @Url replaces it. GET calls carry their
 * arguments as query parameters, and POST calls marked @FormUrlEncoded send theirs as form fields.
 */
package velsadex.apps.hr.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The HR service (base https://api.app.backend.example/v3/). Every answer is JSON with api_status
 * (1 = success) and api_message. Null arguments are left out of the request.
 */
interface ApiService {

    /**
     * userid is the user's ID or e-mail.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("userid") userid: String,
        @Field("password") password: String,
        @Field("platform") platform: String,
        @Field("fcm_id") fcmId: String
    ): Observable<ResponseBody>

    /**
     * Takes the same userid field as login, but no password.
     */
    @FormUrlEncoded
    @POST("auth/forgot-password")
    fun forgotPassword(@Field("userid") userid: String): Observable<ResponseBody>

    /**
     * type is "term" or "privacy".
     */
    @GET("term")
    fun term(@Query("type") type: String): Observable<ResponseBody>

    @GET("help")
    fun help(): Observable<ResponseBody>

    @GET("about")
    fun about(): Observable<ResponseBody>

    @GET("employee/absent")
    fun listEmployee(): Observable<ResponseBody>

    /**
     * image is the face photo as Base64.
     */
    @FormUrlEncoded
    @POST("face/recognition")
    fun faceRecognition(@Field("image") image: String): Observable<ResponseBody>

    @GET("company/list")
    fun listCompanies(): Observable<ResponseBody>

    /**
     * All three queries may be null, so a call can send tanggal alone, year and month alone, or no
     * query at all.
     */
    @GET("attendance/calendar")
    fun calenderHistory(
        @Query("tanggal") tanggal: String?,
        @Query("year") year: String?,
        @Query("month") month: String?
    ): Observable<ResponseBody>

    @GET("leave/category")
    fun listCategory(): Observable<ResponseBody>

    /**
     * This POST is not form-encoded and has no fields, so it carries an empty body; logout below
     * works the same way.
     */
    @POST("notification/read-all")
    fun readAllNotifications(): Observable<ResponseBody>

    @GET("notification/list")
    fun listNotifications(): Observable<ResponseBody>

    /**
     * All four queries are non-null, so every request carries both dates together with limit and
     * offset.
     */
    @GET("sales/report")
    fun listSalesReport(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<ResponseBody>

    @GET("product/variant")
    fun varianProduk(): Observable<ResponseBody>

    /**
     * month and year are non-null Strings here, unlike the optional ones in calenderHistory.
     */
    @GET("schedule")
    fun schedule(@Query("month") month: String, @Query("year") year: String): Observable<ResponseBody>

    /**
     * The payroll list lives on another host, so the whole address is passed.
     */
    @GET
    fun listPayroll(@Url url: String): Observable<ResponseBody>

    /**
     * date is required, while checkDefault and listHoliday below take no arguments.
     */
    @GET("attendance/schedule")
    fun checkSchedule(@Query("date") date: String): Observable<ResponseBody>

    @GET("default")
    fun checkDefault(): Observable<ResponseBody>

    @GET("holiday/list")
    fun listHoliday(): Observable<ResponseBody>

    /**
     * id and company_id are Int? and may be left out, while platform and fcm_id must always be
     * given, as in login.
     */
    @FormUrlEncoded
    @POST("auth/login-company")
    fun loginByCompanies(
        @Field("id") id: Int?,
        @Field("company_id") companyId: Int?,
        @Field("platform") platform: String,
        @Field("fcm_id") fcmId: String
    ): Observable<ResponseBody>

    @POST("auth/logout")
    fun logout(): Observable<ResponseBody>

    /**
     * status is one of checkin, breakin, breakout, checkout, overin, overout.
     */
    @FormUrlEncoded
    @POST("attendance/check-location")
    fun checkLocation(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("status") status: String
    ): Observable<ResponseBody>

    /**
     * id_timesheets, time and status are required, while note and the position are optional;
     * breakOut below takes the same fields.
     */
    @FormUrlEncoded
    @POST("attendance/break-in")
    fun breakIn(
        @Field("id_timesheets") idTimesheets: Int,
        @Field("time") time: String,
        @Field("note") note: String?,
        @Field("status") status: String,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("attendance/break-out")
    fun breakOut(
        @Field("id_timesheets") idTimesheets: Int,
        @Field("time") time: String,
        @Field("note") note: String?,
        @Field("status") status: String,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<ResponseBody>

    /**
     * Unlike in overtimeOut, note is a non-null String here, so every overtime-in form carries a
     * note. Neither overtime call has the status field that the break calls send.
     */
    @FormUrlEncoded
    @POST("attendance/overtime-in")
    fun overtimeIn(
        @Field("id_timesheets") idTimesheets: Int,
        @Field("time") time: String,
        @Field("note") note: String,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("attendance/overtime-out")
    fun overtimeOut(
        @Field("id_timesheets") idTimesheets: Int,
        @Field("time") time: String,
        @Field("note") note: String?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<ResponseBody>

    @GET("version")
    fun checkVersion(): Observable<ResponseBody>

    /**
     * Paged by page and limit, which are always sent; category is the one optional query.
     */
    @GET("article/list")
    fun listArticle(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("category") category: String?
    ): Observable<ResponseBody>

    /**
     * Sends only the page number, with no limit, unlike listArticle.
     */
    @GET("leave/list")
    fun listCuti(@Query("page") page: Int): Observable<ResponseBody>

    /**
     * image is the picture as Base64; data of the answer is the address of the stored picture.
     */
    @FormUrlEncoded
    @POST("upload/image")
    fun imageUpload(@Field("image") image: String): Observable<ResponseBody>
}
