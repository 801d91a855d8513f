package velsadex.apps.hr.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

import org.greenrobot.eventbus.EventBus

import velsadex.apps.hr.R
import velsadex.apps.hr.api.Action
import velsadex.apps.hr.api.ActionResponse
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.model.Article
import velsadex.apps.hr.data.model.EventBusModel
import velsadex.apps.hr.data.model.MainMenu
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.dialog.AlertDialog
import velsadex.apps.hr.ui.dialog.NoteDialog
import velsadex.apps.hr.ui.leave.history.LeaveHistoryActivity
import velsadex.apps.hr.ui.rekso.survey.ReksoSurveyActivity
import velsadex.apps.hr.ui.setting.SettingActivity

/**
 * The home screen: attendance tiles, feature menu and articles from HomeViewModel. A break or
 * overtime tile checks the position against the office area before the action is sent.
 */
class HomeActivity : BaseActivity<HomeViewModel>() {

    /**
     * Only lastLocation is read; this screen requests no location updates.
     */
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    private val mainMenu = ArrayList<MainMenu>()
    private val appMenu = ArrayList<MainMenu>()
    private val articles = ArrayList<Article>()
    /**
     * The position accepted by the last tile tap; the break and overtime steps send this value.
     */
    private var location: Location? = null
    /**
     * Set by Settings' result 711. The first non-null userLogin after that clears it, so the
     * company login runs once.
     */
    private var companySwitched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        initView()
        observe()
        viewModel.refreshSession()
        viewModel.checkVersion()
    }

    private fun initView() {
        rvMainMenu.layoutManager = LinearLayoutManager(this)
        // The tile is read from mainMenu by position at tap time, so this list must be the one the
        // adapter shows.
        rvMainMenu.adapter = MainMenuAdapter(this, mainMenu) { position, _ -> checkLocation(mainMenu[position]) }
        // Four feature icons per row.
        rvAppMenu.layoutManager = GridLayoutManager(this, 4)
        rvAppMenu.adapter = AppMenuAdapter(this, appMenu) { position, _ -> openMenu(appMenu[position]) }
        rvArticle.layoutManager = LinearLayoutManager(this)
        // An article without linkWebs does nothing on tap.
        rvArticle.adapter = ArticleAdapter(this, articles) { _, article -> article.linkWebs?.let { openLink(it) } }
        btnSetting.setOnClickListener {
            // The result code tells what Settings did; see onActivityResult.
            startActivityForResult(Intent(this, SettingActivity::class.java), REQUEST_SETTING)
        }
    }

    private fun observe() {
        viewModel.userLogin.observe(this) {
            // After a company switch the token is asked for the company the stored user now holds,
            // so it waits until that user has reached this screen.
            if (companySwitched && it != null) {
                companySwitched = false
                loadingDialog?.show(R.string.lbl_switching_company)
                viewModel.loginByCompany()
            }
        }
        // A new schedule checks the session against its last activity and rebuilds the attendance
        // tiles.
        viewModel.userSchedule.observe(this) {
            viewModel.invalidateUserSession(it?.userLastActivity)
            viewModel.invalidateMainMenu()
        }
        viewModel.mainMenuNotifier.observe(this) { mainMenu.replaceWith(it, rvMainMenu) }
        viewModel.appMenuNotifier.observe(this) { appMenu.replaceWith(it, rvAppMenu) }
        viewModel.articlesNotifier.observe(this) { articles.replaceWith(it, rvArticle) }
        viewModel.homeMessage.observe(this) { text(tvHomeMessage, it) }
        viewModel.monthSummaryNotifier.observe(this) {
            // A null summary shows zeros. late falls back to the text "0", not a number.
            text(tvMonthSummary, getString(R.string.lbl_month_summary, it?.present ?: 0, it?.notPresent ?: 0, it?.late ?: "0"))
        }
        viewModel.todayHoliday.observe(this) {
            // Shown only when a holiday is set; a holiday without a name shows the generic label.
            tvHoliday.visibility = if (it != null) View.VISIBLE else View.GONE
            text(tvHoliday, it?.name ?: getString(R.string.lbl_today_holiday))
        }
        viewModel.notificationCount.observe(this) { text(tvNotificationCount, it?.toString()) }
        viewModel.actionResponse.observe(this) { actionState(it) }
        viewModel.apiResponse.observe(this) { responseState(it) }
        viewModel.loginResponse.observe(this) { responseLogin(it) }
        viewModel.expiredTokenNotifier.observe(this) {
            // A refused session logs in again with the stored credentials; a failed request leaves
            // the cached screen as it is.
            if (it.status == ApiStatus.WRONG) {
                val login = Intent(this, LoginActivity::class.java).putExtra("data", true)
                // a friend's session logs in again as the friend: the "user" extra marks it so
                if (session.getBoolean("UFJFRl9JU19GUklFTkQ")) login.putExtra("user", viewModel.userLogin.value?.userid.orEmpty())
                startActivity(login)
                // Finished, so the expired home screen is not kept beneath Login.
                finish()
            }
        }
        viewModel.updateAppNotifier.observe(this) { response ->
            response.message?.let { link ->
                AlertDialog(this) { ok: Boolean, dialog: AlertDialog ->
                    dialog.dismiss()
                    // Both buttons close the dialog; only the update button opens the link.
                    if (ok) openLink(link)
                }.setButton(R.string.btn_update_app, R.string.btn_update_later).show(R.string.dialog_update_app)
            }
        }
    }

    /**
     * Replaces the contents in place, so the adapter keeps the same list; null empties it.
     */
    private fun <T> ArrayList<T>.replaceWith(items: List<T>?, recyclerView: RecyclerView) {
        clear()
        items?.let { addAll(it) }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Break and overtime tiles only: check-in and check-out go through face recognition, which this
     * screen does not host.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocation(menu: MainMenu) {
        // The status names the step to check. Any other tile returns before the loading dialog
        // opens.
        val status = when (menu.label) {
            R.string.menu_break -> "breakin"
            R.string.menu_after_break -> "breakout"
            R.string.menu_overtime_in -> "overin"
            R.string.menu_overtime_out -> "overout"
            else -> return
        }
        loadingDialog?.show(R.string.lbl_checking_location)
        // A failed task or no cached fix both end in the unknown-location message.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            val last = if (task.isSuccessful) task.result else null
            if (last == null) {
                loadingDialog?.setResponse(R.string.error_location_unknown)
            } else if (last.isFromMockProvider) {
                // a mock position: the screen's mock-location dialog, and nothing is sent
                loadingDialog?.dismiss()
                EventBus.getDefault().post(EventBusModel.LocationFake(true))
            } else {
                // Kept for the action that follows the area check.
                location = last
                viewModel.checkLocation(LatLng(last.latitude, last.longitude), status)
            }
        }
    }

    /**
     * Outside the area a break is refused when the company's settings ask for the area; otherwise
     * the action is sent with the GPS status the check found.
     */
    private fun actionState(response: ActionResponse) {
        when (response.status) {
            ApiStatus.SUCCESS -> {
                // The check answers "1" inside the area; any other body, null included, counts as
                // outside.
                val inArea = response.body == "1"
                val status = if (inArea) "gps within range" else "gps out of range"
                when (response.action) {
                    // A session flag decides whether a break needs the area. With it unset, a
                    // break outside is still sent, marked out of range.
                    Action.BREAKIN ->
                        if (inArea || !session.getBoolean("UFJFRl9CUkVBS19JTl9BUkVB")) withNote(response) { viewModel.breakIn(location, it, status) }
                        else loadingDialog?.setResponse(R.string.error_out_of_area)
                    Action.BREAKOUT ->
                        if (inArea || !session.getBoolean("UFJFRl9CUkVBS19PVVRfQVJFQQ")) withNote(response) { viewModel.breakOut(location, it, status) }
                        else loadingDialog?.setResponse(R.string.error_out_of_area)
                    // Overtime-in has no area rule; a null note is sent as an empty string.
                    Action.OVERTIMEIN -> withNote(response) { viewModel.overtimeIn(location, it ?: "") }
                    // Overtime-out takes no note and no GPS status.
                    Action.OVERTIMEOUT -> viewModel.overtimeOut(location)
                    else -> loadingDialog?.dismiss()
                }
            }
            ApiStatus.WRONG -> response.body?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.body?.let { disconnect(it) }
            else -> {
            }
        }
    }

    /** Where the check asks for a note (outside the area), the step is sent with the note written. */
    private fun withNote(response: ActionResponse, send: (String?) -> Unit) {
        // No note needed: sent at once, with the loading dialog still up.
        if (!response.mustNote) return send(null)
        // The loading dialog is closed while the note is written and reopened only when it is
        // sent.
        loadingDialog?.dismiss()
        NoteDialog(this) { note ->
            loadingDialog?.show(R.string.lbl_sending)
            send(note)
        }.show()
    }

    private fun responseState(response: ApiResponse) {
        when (response.status) {
            // SUCCESS also goes to setResponse, so the server's message stays on the dialog
            // instead of closing it.
            ApiStatus.SUCCESS, ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
            else -> {
            }
        }
    }

    private fun responseLogin(response: ApiResponse) {
        when (response.status) {
            ApiStatus.SUCCESS -> {
                loadingDialog?.dismiss()
                // The token of the new company is stored: reload what the company decides.
                viewModel.refreshSession()
            }
            ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
            else -> {
            }
        }
    }

    /**
     * The project's own screen for a menu key ("Leave", "GS Kebun"), or the server's link of the
     * item; other keys open nothing.
     */
    private fun openMenu(menu: MainMenu) {
        // Keyed on the label resource, not on the text shown.
        val screen = when (menu.label) {
            R.string.menu_leave -> LeaveHistoryActivity::class.java
            R.string.menu_rekso -> ReksoSurveyActivity::class.java
            else -> {
                menu.webViewUrl?.let { openLink(it) }
                return
            }
        }
        startActivity(Intent(this, screen))
    }

    private fun openLink(link: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * Settings has already logged out on the server: the stored session and data go, and Login
     * opens.
     */
    private fun logout() {
        // The session is cleared at once. The tables are cleared on the io thread while Login
        // starts, and a failure there is only printed.
        session.clear()
        Completable.fromAction { viewModel.database.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
        startActivity(Intent(this, LoginActivity::class.java))
        // finishAffinity closes every screen of the task, so back cannot return to a logged-out
        // home.
        finishAffinity()
    }

    override fun refreshNotification() {
        // Asks HomeViewModel for the notification list again.
        viewModel.listNotification()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Settings result is handled here.
        if (requestCode != REQUEST_SETTING) return
        when (resultCode) {
            // 708 is the logged-out result. Any other code, a cancel included, changes nothing.
            708 -> logout()
            // Settings has stored the user with the chosen company (see the userLogin observer).
            711 -> companySwitched = true
        }
    }

    companion object {
        /**
         * Request code for Settings, matched only in onActivityResult.
         */
        private const val REQUEST_SETTING = 608
    }
}
