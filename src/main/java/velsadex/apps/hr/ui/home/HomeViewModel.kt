/*
 * Drives the home screen of an attendance app: it loads server settings, menus, holidays,
 * notifications and articles, sends break and overtime actions, and publishes each result through
 * LiveData. Every request is an RxJava chain run on the io scheduler, observed on the main thread,
 * kept in compositeDisposable, parsed with JSONObject, and branched on api_status equal to 1.
 * default() is the hub: it stores flags in session, refreshes the leave quota and user rows, and
 * calls invalidateAppMenu, which fills masterMenu before invalidateMainMenu combines it with
 * userSchedule into attendance buttons. Break and overtime calls first read the stored timesheet
 * id, then call their matching ...Api method.
 */
package velsadex.apps.hr.ui.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import velsadex.apps.hr.R
import velsadex.apps.hr.api.Action
import velsadex.apps.hr.api.ActionResponse
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.model.ApiDefault
import velsadex.apps.hr.data.model.AppMenu
import velsadex.apps.hr.data.model.Article
import velsadex.apps.hr.data.model.MainMenu
import velsadex.apps.hr.data.model.MonthSummary
import velsadex.apps.hr.data.room.company.CompanyRepository
import velsadex.apps.hr.data.room.holiday.HolidayRepository
import velsadex.apps.hr.data.room.holiday.PublicHoliday
import velsadex.apps.hr.data.room.leave.quota.LeaveQuota
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.data.room.notification.NotificationRepository
import velsadex.apps.hr.data.room.office.Office
import velsadex.apps.hr.data.room.office.OfficeLocation
import velsadex.apps.hr.data.room.office.OfficeRepository
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.userschedule.UserSchedule
import velsadex.apps.hr.data.room.userschedule.UserScheduleAction
import velsadex.apps.hr.data.room.userschedule.UserScheduleLastActivity
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository
import velsadex.apps.hr.data.room.usersession.UserSession
import velsadex.apps.hr.data.room.usersession.UserSessionRepository
import velsadex.apps.hr.service.work.LocationSync
import velsadex.apps.hr.util.DateTimeMasker
import velsadex.apps.hr.util.Logg

/**
 * Repositories and the WorkManager are constructor-injected; compositeDisposable, session and gson
 * are not declared here and come from BaseViewModel, and every request and stored flag below
 * relies on them.
 */
class HomeViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository,
    private val userSessionRepository: UserSessionRepository,
    private val userScheduleRepository: UserScheduleRepository,
    private val leaveQuotaRepository: LeaveQuotaRepository,
    private val officeRepository: OfficeRepository,
    private val holidayRepository: HolidayRepository,
    private val notificationRepository: NotificationRepository,
    private val companyRepository: CompanyRepository,
    private val workManager: WorkManager
) : BaseViewModel(){

    /**
     * These four streams are taken from the repositories once, at construction, so they change
     * when stored rows change rather than when a method here runs; invalidateMainMenu and default
     * read userSchedule.value and userLogin.value synchronously, which is null whenever no row has
     * been delivered yet.
     */
    val todayHoliday : LiveData<PublicHoliday> = holidayRepository.getToday()
    val notificationCount : LiveData<Int> = notificationRepository.unreadCount
    val userLogin : LiveData<User?> = userRepository.user
    val userSchedule : LiveData<UserSchedule?> = userScheduleRepository.userSchedule

    /**
     * mainMenuNotifier carries the attendance buttons built by invalidateMainMenu, while
     * appMenuNotifier carries the feature menu from invalidateAppMenu; all notifiers here are
     * written with postValue.
     */
    val mainMenuNotifier = MutableLiveData<ArrayList<MainMenu>>()
    val appMenuNotifier = MutableLiveData<List<MainMenu>>()
    /**
     * Receives every failure of default(), both an api_status other than 1 and a failed request,
     * not only token problems.
     */
    val expiredTokenNotifier = MutableLiveData<ApiResponse>()
    val loginResponse = MutableLiveData<ApiResponse>()
    val logoutResponse = MutableLiveData<ApiResponse>()
    /**
     * actionResponse is fed only by checkLocation; apiResponse is fed by the four break and
     * overtime flows, including the timesheet lookups that precede them.
     */
    val actionResponse = MutableLiveData<ActionResponse>()
    val apiResponse = MutableLiveData<ApiResponse>()
    val updateAppNotifier = MutableLiveData<ApiResponse>()
    val articlesNotifier = MutableLiveData<List<Article>>()
    val monthSummaryNotifier = MutableLiveData<MonthSummary>()
    val haveSchedule = MutableLiveData<Boolean>()
    val homeMessage = MutableLiveData<String>()

    /**
     * Full menu list from the last default() response, kept so invalidateMainMenu can be rerun
     * without a new request; invalidateAppMenu clears and refills it on each call.
     */
    private val masterMenu = ArrayList<AppMenu>()

    /**
     * Stores the last activity as the single UserSession row with id 1; a null argument leaves the
     * stored session untouched.
     */
    fun invalidateUserSession(userScheduleLastActivity: UserScheduleLastActivity?){
        userScheduleLastActivity?.let {
            UserSession(1, it.activityAt, it.idOffices, it.officeName, it.officeAddress,
                it.activity, it.idTimesheets).run {
                userSessionRepository.insert(this)
            }
        }
    }

    /**
     * Changes only the office fields of the stored session; checkLocation calls this with the
     * office values the server returns.
     */
    fun updateUserSession(idOffice: Int, officeName: String, officeAddress: String){
        userSessionRepository.update(idOffice, officeName, officeAddress)
    }

    /**
     * Maps a server menu key to a bundled drawable; unlisted keys return null, and
     * invalidateAppMenu then needs a server icon URL to show that entry. Several keys share one
     * drawable, such as "Sales Visit", "Report Merchandiser" and "Medisend".
     */
    private fun getIconMenu(menu: String?): Int? {
        return when (menu) {
            "Chat" -> R.drawable.ic_menu_chat
            "Leave" -> R.drawable.ic_menu_cuti
            "Visit" -> R.drawable.ic_list_task_visit_task
            "Reimbursement" -> R.drawable.ic_menu_reimbursement
            "Halo Gaji" -> R.drawable.ic_menu_halofina
            "Payroll" -> R.drawable.ic_menu_payroll
            "Survey" -> R.drawable.ic_survey
            "Penugasan Sales" -> R.drawable.ic_penugasan_sales
            "Sales Report" -> R.drawable.ic_menu_sales_report
            "Sales Visit" -> R.drawable.ic_report_merchandise
            "Report Merchandiser" -> R.drawable.ic_report_merchandise
            "Pengajuan Lembur" -> R.drawable.ic_pengajuan_lembur
            "Medisend" -> R.drawable.ic_report_merchandise
            "GS Kebun" -> R.drawable.ic_penugasan_sales
            else -> null
        }
    }

    /**
     * Label lookup for the same keys. It also covers "Cedea", which has no bundled icon, so that
     * entry appears only when the server sends an icon URL; labelString always carries the
     * server's own menu text alongside this resource id.
     */
    private fun getIconLabel(menu: String?): Int? {
        return when (menu){
            "Chat" -> R.string.menu_chatting
            "Cedea" -> R.string.menu_cedea
            "Leave" -> R.string.menu_leave
            "Visit" -> R.string.menu_visit
            "Reimbursement" -> R.string.menu_reimbursment
            "Halo Gaji" -> R.string.menu_halo_gaji
            "Payroll" -> R.string.menu_payroll
            "Survey" -> R.string.menu_survey
            "Penugasan Sales" -> R.string.menu_sales_task
            "Sales Report" -> R.string.menu_sales_report
            "Sales Visit" -> R.string.menu_sales_visit
            "Pengajuan Lembur" -> R.string.menu_overtime_submission
            "GS Kebun" -> R.string.menu_rekso
            "Medisend" -> R.string.menu_medisend
            "Report Merchandiser" -> R.string.menu_merchandiser
            else -> null
        }
    }

    /**
     * masterMenu is refreshed first, because invalidateMainMenu returns early while it is empty.
     */
    private fun invalidateAppMenu(appMenus: List<AppMenu>){
        masterMenu.clear()
        masterMenu.addAll(appMenus)

        // The feature menu keeps the server's order.
        val menu = ArrayList<MainMenu>()
        for (value in appMenus){
            // An entry is kept only if isShow is exactly true and it has a bundled icon or a
            // server icon URL; e.g. key "Leave" with no URL passes, an unknown key with no URL is
            // dropped, and isShow null is dropped.
            if (value.isShow == true && (getIconMenu(value.key) != null || value.icon != null)){
                menu.add(MainMenu().apply {
                    icon = getIconMenu(value.key)
                    iconUrl = value.icon
                    label = getIconLabel(value.key)
                    labelString = value.menu
                    webViewUrl = value.url
                    params = value.params
                })
            }
        }

        // Attendance buttons are rebuilt here only when a schedule row is already loaded;
        // otherwise they wait for the next explicit invalidateMainMenu call.
        if (userSchedule.value != null){
            invalidateMainMenu()
        }

        // Posted after the attendance buttons, and posted even when the filtered list is empty.
        appMenuNotifier.postValue(menu)
    }

    /**
     * Builds the attendance buttons from the current schedule in a fixed order (Check In, Break,
     * After Break, Check Out, Overtime In, Overtime Out), whatever order the server menu has. A
     * button is added only when masterMenu contains an AppMenu with that name and true, so the
     * test depends on how AppMenu defines equality.
     */
    fun invalidateMainMenu(){
        // Without a server menu nothing is posted, so observers keep the previous list.
        if (masterMenu.isEmpty()) return
        val menu = ArrayList<MainMenu>()

        if (masterMenu.contains(AppMenu("Check In", true))){
            // Every button follows one pattern: the active icon and enable flag come from the
            // matching userAction boolean, which counts as off when the schedule or its action is
            // null, and time, date, actual time and description come from the matching schedule
            // fields.
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.checkIn == true) R.drawable.ic_menu_checkin else R.drawable.ic_check_in_disable
                // The indicator is lit only when the actual value is a non-null, non-empty string;
                // e.g. a null checkInActual gives the disabled indicator, "08:01" gives the lit
                // one.
                indicator = if (userSchedule.value?.checkInActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_checkin
                enable = userSchedule.value?.userAction?.checkIn == true
                time = userSchedule.value?.checkIn
                date = userSchedule.value?.checkInDate
                actualTime = userSchedule.value?.checkInActual?.value
                desc = userSchedule.value?.checkInActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        if (masterMenu.contains(AppMenu("Break", true))){
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.breakIn == true) R.drawable.ic_menu_break else R.drawable.ic_break_disable
                indicator = if (userSchedule.value?.breakInActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_break
                enable = userSchedule.value?.userAction?.breakIn == true
                time = userSchedule.value?.breakIn
                date = userSchedule.value?.breakInDate
                actualTime = userSchedule.value?.breakInActual?.value
                desc = userSchedule.value?.breakInActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        if (masterMenu.contains(AppMenu("After Break", true))){
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.afterBreak == true) R.drawable.ic_menu_after_break else R.drawable.ic_after_break_disable
                indicator = if (userSchedule.value?.breakOutActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_after_break
                enable = userSchedule.value?.userAction?.afterBreak == true
                time = userSchedule.value?.breakOut
                date = userSchedule.value?.breakOutDate
                actualTime = userSchedule.value?.breakOutActual?.value
                desc = userSchedule.value?.breakOutActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        if (masterMenu.contains(AppMenu("Check Out", true))){
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.checkOut == true) R.drawable.ic_menu_check_out else R.drawable.ic_check_out_disable
                indicator = if (userSchedule.value?.checkOutActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_checkout
                enable = userSchedule.value?.userAction?.checkOut == true
                time = userSchedule.value?.checkOut
                date = userSchedule.value?.checkOutDate
                actualTime = userSchedule.value?.checkOutActual?.value
                desc = userSchedule.value?.checkOutActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        if (masterMenu.contains(AppMenu("Overtime In", true))){
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.overtimeIn == true) R.drawable.ic_home_overtime_in_active else R.drawable.ic_home_overtime_in_unactive
                indicator = if (userSchedule.value?.overtimeInActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_overtime_in
                enable = userSchedule.value?.userAction?.overtimeIn == true
                // Overtime buttons have no planned time or date in the schedule, so both are set
                // to empty strings.
                time = ""
                date = ""
                actualTime = userSchedule.value?.overtimeInActual?.value
                desc = userSchedule.value?.overtimeInActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        if (masterMenu.contains(AppMenu("Overtime Out", true))){
            menu.add(MainMenu().apply {
                icon = if (userSchedule.value?.userAction?.overtimeOut == true) R.drawable.ic_home_overtime_out_active else R.drawable.ic_home_overtime_out_unactive
                indicator = if (userSchedule.value?.overtimeOutActual?.value.isNullOrEmpty()) R.drawable.ic_menu_indicator_disable else R.drawable.ic_menu_indicator
                label = R.string.menu_overtime_out
                enable = userSchedule.value?.userAction?.overtimeOut == true
                time = ""
                date = ""
                actualTime = userSchedule.value?.overtimeOutActual?.value
                desc = userSchedule.value?.overtimeOutActual?.keterangan
                type = userSchedule.value?.type
            })
        }

        // The buttons and the session flag below come from the same schedule snapshot.
        mainMenuNotifier.postValue(menu)
        // Stored as true only when checkIn is explicitly false; with no schedule or no action the
        // expression is null == false, which stores false.
        session.setValue("UFJFRl9JU19DSEVDS0lO", userSchedule.value?.userAction?.checkIn == false)
    }

    private fun invalidateLocationSync(){
        if (session.getBoolean("UFJFRl9UUkFDS0lOR19MT0NBVElPTg")){
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = PeriodicWorkRequest.Builder(LocationSync::class.java, 30, TimeUnit.MINUTES)
                .addTag("LOCATION_WORK_TAG")
                .setConstraints(constraints)
                .build()
            workManager.enqueue(request)
        }
        else workManager.cancelAllWorkByTag("LOCATION_WORK_TAG")
    }

    /**
     * Starts three independent requests one after another without waiting, so their responses can
     * arrive in any order.
     */
    fun refreshSession(){
        userScheduleRepository.userSchedule
        default()
        listHoliday()
        listNotification()
    }

    /**
     * Fetches the server defaults and fans them out: flags into session, summary values into
     * LiveData, the menu into invalidateAppMenu, the leave quota into its repository and the
     * company name into the stored user.
     */
    fun default(){
        compositeDisposable.add(
            apiService.checkDefault().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                // The body is read once into a string, which is both logged and parsed.
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    // The whole response object is mapped to ApiDefault, so its fields are read
                    // from top-level keys, not from a data object.
                    val data = gson.fromJson(jsonObject.toString(), ApiDefault::class.java)

                    // Most boolean flags fall back to false when the server omits them; the
                    // article and face-recognition flags fall back to true, and the values without
                    // a fallback are stored as received.
                    session.setValue("UFJFRl9DSEVDS19JTl9BUkVB", data.checkinInArea ?: false)
                    session.setValue("UFJFRl9DSEVDS19PVVRfQVJFQQ", data.checkoutInArea ?: false)
                    session.setValue("UFJFRl9UUkFDS0lOR19MT0NBVElPTg", data.trackingLocation ?: false)
                    session.setValue("UFJFRl9WSVNJVF9HQUxFUlk", data.visitFromGallery ?: false)
                    session.setValue("Rk9UT19TQU1QTElORw", data.fotoSampling)

                    // The article flag is written and then read back from session, so listArticle
                    // runs only when the stored value is true; otherwise an empty list is posted,
                    // clearing the article section.
                    session.setValue("UFJFRl9TSE9XX0FSVElDTEU", data.showArticle ?: true)
                    if (session.getBoolean("UFJFRl9TSE9XX0FSVElDTEU")) listArticle() else articlesNotifier.postValue(emptyList())
                    session.setValue("UFJFRl9GQUNFX1JFQ09HTklUSU9O", data.faceRecognition ?: true)
                    session.setValue("UFJFRl9UWVBFX1BBWVJPTEw", data.typePayroll)
                    session.setValue("UFJFRl9CUkVBS19JTl9BUkVB", data.breakinInArea ?: false)
                    session.setValue("UFJFRl9CUkVBS19PVVRfQVJFQQ", data.breakoutInArea ?: false)
                    session.setValue("UFJFRl9SRUlNQlVSU0VNRU5UX0JBTEFOQ0U", data.reimbursmentBalance ?: false)
                    session.setValue("UFJFRl9IT1VSTFlfTEVBVkU", data.enableHourlyLeaveDuration ?: false)
                    session.setValue("UFJFRl9USVRJUF9BQlNFTlQ", data.titipAbsen ?: false)

                    // These three values are posted even when they are null.
                    monthSummaryNotifier.postValue(data.monthSummary)
                    haveSchedule.postValue(data.hasSchedule)
                    homeMessage.postValue(data.homeMessage)

                    // With no menu in the response, masterMenu and both menu notifiers keep their
                    // previous content.
                    data.menu?.let { menus -> invalidateAppMenu(menus) }

                    // The quota is kept as a single row with id 1; missing totals are stored as 0.
                    LeaveQuota(
                        1,
                        data.totalLeaveQuote ?: 0,
                        data.totalLeave ?: 0
                    ).run {
                        leaveQuotaRepository.insert(this)
                    }

                    // For the company whose compId equals the logged-in user's companyId, the user
                    // row is rewritten with id 1 only when the name differs; e.g. stored name "A"
                    // and server name "B" for the same id triggers an insert, equal names write
                    // nothing, and with no user loaded copy yields null and nothing is written.
                    data.companies?.let { companies ->
                        for (company in companies){
                            if (company.compId == userLogin.value?.companyId){
                                if (company.compName != userLogin.value?.companyName){
                                    userLogin.value?.copy(idUser = 1, companyName = company.compName, companyId = company.compId)?.let { user ->
                                        userRepository.insert(user)
                                    }
                                }
                            }
                        }
                    }

                }
                else{
                    Logg.e("reprimehr", "error: $message")
                    // A non-1 status and a failed request both end up on expiredTokenNotifier,
                    // wrapped by responseWrong or responseError from ApiResponse.
                    ApiResponse().run { expiredTokenNotifier.postValue(responseWrong(message)) }
                }
            },{
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ApiResponse().run { expiredTokenNotifier.postValue(responseError(it)) }
            }))
    }

    /**
     * On success the data array is mapped to PublicHoliday rows and passed to
     * holidayRepository.insert, and todayHoliday follows from what is stored; failures are only
     * logged, so the screen keeps its previous holiday data.
     */
    fun listHoliday(){
        compositeDisposable.add(
            apiService.listHoliday().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    gson.fromJson(
                        jsonObject.getJSONArray("data").toString(),
                        Array<PublicHoliday>::class.java).toList().run {
                            holidayRepository.insert(this)
                    }
                }
                else{
                    Logg.e("reprimehr", "error: $message")
                }
            },{
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
            }))
    }

    /**
     * Unlike listHoliday, the received list goes to replaceAll, so the stored notifications become
     * the server's list and notificationCount follows from them; failures are only logged.
     */
    fun listNotification(){
        compositeDisposable.add(
            apiService.listNotifications().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    gson.fromJson(
                        jsonObject.getJSONArray("data").toString(),
                        Array<Notification>::class.java).toList().run {
                            notificationRepository.replaceAll(this)
                    }
                }
                else{
                    Logg.e("reprimehr", "error: $message")
                }
            },{
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
            }))
    }

    /**
     * Logs in again for the user's current company, sending the user id, company id, the platform
     * string "android" and a value kept in session. On success data.access_token is saved through
     * session.saveAccessToken before loginResponse is posted, so observers that react to it can
     * already use the new token.
     */
    fun loginByCompany(){
        compositeDisposable.add(
            apiService.loginByCompanies(
                userLogin.value?.id,
                userLogin.value?.companyId,
                "android",
                session.getString("UFJFRl9GQ01JRA")
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                // The body is parsed directly and, unlike most calls here, not logged.
                val jsonObject = JSONObject(it.string())
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    session.saveAccessToken(jsonObject.getJSONObject("data").getString("access_token"))
                    ApiResponse().run { loginResponse.postValue(responseSuccess(message)) }
                } else {
                    ApiResponse().run { loginResponse.postValue(responseWrong(message)) }
                    Logg.e("reprimehr", "error status: $message")
                }
            }, {
                ApiResponse().run { loginResponse.postValue(responseError(it)) }
                Logg.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

    /**
     * Only reports the server result on logoutResponse; no local data is cleared in this method.
     */
    fun logout(){
        compositeDisposable.add(
            apiService.logout().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    ApiResponse().run { logoutResponse.postValue(responseSuccess(message)) }
                } else {
                    ApiResponse().run { logoutResponse.postValue(responseWrong(message)) }
                    Logg.e("reprimehr", "error status: $message")
                }
            }, {
                ApiResponse().run { logoutResponse.postValue(responseError(it)) }
                Logg.e("reprimehr", "error server: ${it.localizedMessage}")
            })
        )
    }

    /**
     * Translates the status string given to checkLocation into an Action; any unlisted string
     * becomes Action.CHECKIN.
     */
    private fun actionByStatus(checkStatus: String): Action {
        return when (checkStatus) {
            "checkin" -> Action.CHECKIN
            "breakin" -> Action.BREAKIN
            "breakout" -> Action.BREAKOUT
            "checkout" -> Action.CHECKOUT
            "overin" -> Action.OVERTIMEIN
            "overout" -> Action.OVERTIMEOUT
            else -> Action.CHECKIN
        }
    }

    /**
     * The Action is resolved before the request, so the posted response carries the action that
     * was asked for, while the raw checkStatus string is sent to the server unchanged.
     */
    fun checkLocation(latLng: LatLng, checkStatus: String){
        val action = actionByStatus(checkStatus)
        compositeDisposable.add(
            apiService.checkLocation(
                latLng.latitude,
                latLng.longitude,
                checkStatus
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    // in_area and must_note are read with org.json getBoolean, which throws when a
                    // key is absent, whereas in_custom_area below is checked with has first.
                    val inArea = jsonObject.getBoolean("in_area")
                    val mustNote = jsonObject.getBoolean("must_note")
                    // The office object is parsed twice, once whole into Office and once for its
                    // coordinates array into OfficeLocation rows; both are stored before the
                    // response is posted.
                    val office = gson.fromJson(jsonObject.getJSONObject("office").toString(), Office::class.java)
                    val coordinates = gson.fromJson(
                        jsonObject.getJSONObject("office").getJSONArray("coordinates").toString(),
                        Array<OfficeLocation>::class.java
                    ).toList()
                    officeRepository.insert(office)
                    officeRepository.insertCoordinates(coordinates)

                    // id, name and address are read from the top level of the response, not from
                    // office, and written into the stored session.
                    val idOffice = jsonObject.getInt("id")
                    val officeName = jsonObject.getString("name")
                    val officeAddress = jsonObject.getString("address")
                    updateUserSession(idOffice, officeName, officeAddress)

                    // A custom location is parsed only when in_custom_area exists and is true;
                    // otherwise location stays null.
                    val location = if (jsonObject.has("in_custom_area") && jsonObject.getBoolean("in_custom_area")){
                        gson.fromJson(jsonObject.getJSONObject("location").toString(), Office::class.java)
                    } else null

                    ActionResponse().run {
                        this.status = ApiStatus.SUCCESS
                        // The in-area result travels as the string "1" or "0" in body rather than
                        // as a boolean.
                        body = if (inArea) "1" else "0"
                        this.action = action
                        this.office = office
                        this.location = location
                        this.coordinates = coordinates
                        this.mustNote = mustNote
                        actionResponse.postValue(this)
                    }
                } else {
                    Logg.e("reprimehr", "error: $message")
                    // On a non-1 status only status and body are set; action, office and
                    // coordinates keep whatever defaults ActionResponse has.
                    ActionResponse().run {
                        this.status = ApiStatus.WRONG
                        body = message
                        actionResponse.postValue(this)
                    }
                }
            }, {
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ActionResponse().run {
                    status = ApiStatus.ERROR
                    body = it.localizedMessage
                    actionResponse.postValue(this)
                }
            })
        )
    }

    /**
     * Starts a break: the stored timesheet id is looked up first and, if present, breakInApi sends
     * the request; when the lookup yields null nothing is sent and nothing is posted. note
     * defaults to null and status to "gps within range".
     */
    fun breakIn(location: Location?, note: String? = null, status: String = "gps within range") {
        compositeDisposable.add(
            userSessionRepository.getIdTimesheets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                it?.let { idTimesheets ->
                    breakInApi(idTimesheets, location, note, status)
                }
            },{
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    /**
     * The time sent is taken when the request is built, from DateTimeMasker().timeNow(); latitude
     * and longitude are sent as null when no location is given.
     */
    fun breakInApi(idTimesheets: Int, location: Location?, note: String?, status: String){
        compositeDisposable.add(
            apiService.breakIn(
                idTimesheets,
                DateTimeMasker().timeNow(),
                note,
                status,
                location?.latitude,
                location?.longitude
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val apiStatus = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (apiStatus == 1) {
                    // On success the stored actions are replaced by a set in which only the third
                    // flag is true, and userSchedule observers see the new flags; the buttons
                    // change once invalidateMainMenu runs again.
                    userScheduleRepository.updateAction(UserScheduleAction(false, false, true, false, false, false))
                    ApiResponse().run { apiResponse.postValue(responseSuccess(message)) }
                } else {
                    Logg.e("reprimehr", "error: $message")
                    ApiResponse().run { apiResponse.postValue(responseWrong(message)) }
                }
            }, {
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    /**
     * Same flow as breakIn, resolving the timesheet id and then calling breakOutApi.
     */
    fun breakOut(location: Location?, note: String? = null, status: String = "gps within range") {
        compositeDisposable.add(
            userSessionRepository.getIdTimesheets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                it?.let { idTimesheets ->
                    breakOutApi(idTimesheets, location, note, status)
                }
            },{
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    fun breakOutApi(idTimesheets: Int, location: Location?, note: String?, status: String){
        compositeDisposable.add(
            apiService.breakOut(
                idTimesheets,
                DateTimeMasker().timeNow(),
                note,
                status,
                location?.latitude,
                location?.longitude
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val apiStatus = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (apiStatus == 1) {
                    // After a break ends only the fourth flag is left true.
                    userScheduleRepository.updateAction(UserScheduleAction(false, false, false, true, false, false))
                    ApiResponse().run { apiResponse.postValue(responseSuccess(message)) }
                } else {
                    Logg.e("reprimehr", "error: $message")
                    ApiResponse().run { apiResponse.postValue(responseWrong(message)) }
                }
            }, {
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    /**
     * Overtime start requires a note and has no status parameter; the timesheet id is resolved as
     * in breakIn.
     */
    fun overtimeIn(location: Location?, note: String) {
        compositeDisposable.add(
            userSessionRepository.getIdTimesheets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                it?.let { idTimesheets ->
                    overtimeInApi(idTimesheets, location, note)
                }
            },{
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    fun overtimeInApi(idTimesheets: Int, location: Location?, note: String){
        compositeDisposable.add(
            apiService.overtimeIn(
                idTimesheets,
                DateTimeMasker().timeNow(),
                note,
                location?.latitude,
                location?.longitude
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val apiStatus = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (apiStatus == 1) {
                    // After overtime starts only the sixth flag is true.
                    userScheduleRepository.updateAction(UserScheduleAction(false, false, false, false, false, true))
                    ApiResponse().run { apiResponse.postValue(responseSuccess(message)) }
                } else {
                    Logg.e("reprimehr", "error: $message")
                    ApiResponse().run { apiResponse.postValue(responseWrong(message)) }
                }
            }, {
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    /**
     * Overtime end takes only a location; overtimeOutApi sends null as the note.
     */
    fun overtimeOut(location: Location?) {
        compositeDisposable.add(
            userSessionRepository.getIdTimesheets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                it?.let { idTimesheets ->
                    overtimeOutApi(idTimesheets, location)
                }
            },{
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    fun overtimeOutApi(idTimesheets: Int, location: Location?){
        compositeDisposable.add(
            apiService.overtimeOut(
                idTimesheets,
                DateTimeMasker().timeNow(),
                null,
                location?.latitude,
                location?.longitude
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val apiStatus = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (apiStatus == 1) {
                    // All six flags are cleared, so every action reads as off until the schedule
                    // is stored again.
                    userScheduleRepository.updateAction(UserScheduleAction(false, false, false, false, false, false))
                    ApiResponse().run { apiResponse.postValue(responseSuccess(message)) }
                } else {
                    Logg.e("reprimehr", "error: $message")
                    ApiResponse().run { apiResponse.postValue(responseWrong(message)) }
                }
            }, {
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
                ApiResponse().run { apiResponse.postValue(responseError(it)) }
            })
        )
    }

    /**
     * Compares the server's android_version with the fixed string 1.1.50 part by part as integers,
     * major first, and posts the store link on updateAppNotifier only when the server version is
     * higher; otherwise nothing is posted.
     */
    fun checkVersion(){
        compositeDisposable.add(
            apiService.checkVersion().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    val playStoreLink = jsonObject.getString("playstore_link")
                    val version = jsonObject.getString("android_version")
                    Logg.i("reprimehr", "remote version $version :: current version 1.1.50")
                    val rv = version.split(".")
                    val cv = "1.1.50".split(".")
                    var needUpdate = false
                    // Each later check runs only if no earlier part decided; e.g. server 1.2.0 has
                    // equal major and minor 2 > 1, so an update is flagged; server 1.1.9 gives 9 <
                    // 50 numerically, so none, though "9" sorts after "50" as text; server 1.0.99
                    // stops at minor 0 < 1.
                    if (rv[0].toInt() > cv[0].toInt()) needUpdate = true
                    if ((!needUpdate) && (rv[0].toInt() == cv[0].toInt()) && (rv[1].toInt() > cv[1].toInt())) needUpdate = true
                    if ((!needUpdate) && (rv[0].toInt() == cv[0].toInt()) && (rv[1].toInt() == cv[1].toInt()) && (rv[2].toInt() > cv[2].toInt())) needUpdate = true
                    if (needUpdate) {
                        ApiResponse().run { updateAppNotifier.postValue(responseSuccess(playStoreLink)) }
                    }
                }
                else{
                    Logg.e("reprimehr", "error: $message")
                }
            },{
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
            }))
    }

    /**
     * Loads one page of articles, five by default, and posts data.article as the whole list, so a
     * later page replaces the shown articles rather than adding to them; the third argument is
     * always null here.
     */
    fun listArticle(page: Int = 1, limit: Int = 5){
        compositeDisposable.add(
            apiService.listArticle(page, limit, null).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = it.string()
                Logg.i("reprimehr", "response: $result")
                val jsonObject = JSONObject(result)
                val status = jsonObject.getInt("api_status")
                val message = jsonObject.getString("api_message")
                if (status == 1){
                    gson.fromJson(
                        jsonObject.getJSONObject("data").getJSONArray("article").toString(),
                        Array<Article>::class.java
                    ).toList().run {
                        articlesNotifier.postValue(this)
                    }

                }
                else{
                    // Failures are only logged, so the previously posted articles stay on screen.
                    Logg.e("reprimehr", "error: $message")
                }
            },{
                Logg.e("reprimehr", "error: ${it.localizedMessage}")
            }))
    }
}
