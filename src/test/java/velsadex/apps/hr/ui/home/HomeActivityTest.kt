package velsadex.apps.hr.ui.home

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.injection.RoomModule
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.auth.layOut
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.leave.history.LeaveHistoryActivity
import velsadex.apps.hr.ui.setting.SettingActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.shadows.ShadowFusedLocationProviderClient

/**
 * Job 3: the home screen of Sari (seed-login.json), logged in to company 1, against the backend
 * stand-in's home data (seed-home.json). Her timesheet of today has a check-in and nothing more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class HomeActivityTest {
    private lateinit var server: BackendServer
    private lateinit var session: Session
    private lateinit var users: UserRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // NoViewModelActivity blocks the screen while automatic time or time zone is off
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        server = startBackend()
        clearDatabase()
        synchronized(server.data) {
            if (!server.data.has("tokens")) server.data.add("tokens", JsonObject())
            server.data.getAsJsonObject("tokens").addProperty(TOKEN, 102)
        }
        session = Session(app)
        session.saveAccessToken(TOKEN)
        users = RoomModule.provideUserRepository(VelsadexDatabase.getDatabase(app), session)
        runBlocking { users.insert(sari(1, "PT Satu Maju")).join() }
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun aLoggedInUserSeesTheTilesTheMenuAndTheArticlesOfTheServer() {
        val home = start()
        waitUntil("the tiles of today's schedule") {
            home.tiles() == listOf("(Check In)", "Break", "(After Break)", "Check Out", "(Overtime In)", "(Overtime Out)")
        }
        // Reimbursement is hidden and Cedea has no icon; the attendance keys are tiles only
        waitUntil("the app menu") { home.rows(R.id.rvAppMenu).map { it.label() } == listOf("Leave", "GS Kebun", "Payslip") }
        waitUntil("the articles") {
            home.rows(R.id.rvArticle).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } ==
                listOf("Stay hydrated at work", "The new leave policy", "Safety first in the field")
        }
        assertEquals("Good morning! Have a productive day at PT Satu Maju.", home.textOf(R.id.tvHomeMessage))
        waitUntil("the unread count") { home.textOf(R.id.tvNotificationCount) == "2" }

        home.rows(R.id.rvAppMenu).first { it.label() == "Leave" }.performClick()
        assertEquals(LeaveHistoryActivity::class.java.name, home.lastStarted())
    }

    @Test
    fun aBreakInsideTheOfficeAreaIsRecordedAndTheTilesMoveOn() {
        standAt(-6.2, 106.8166)
        val home = start()
        waitUntil("the break tile") { "Break" in home.tiles() }

        home.tile(R.string.menu_break).performClick()

        waitUntil("the break-in answer") { home.viewModel.apiResponse.value != null }
        assertEquals(ApiStatus.SUCCESS, home.viewModel.apiResponse.value?.status)
        waitUntil("after break as the only next step") {
            home.tiles() == listOf("(Check In)", "(Break)", "After Break", "(Check Out)", "(Overtime In)", "(Overtime Out)")
        }
    }

    @Test
    fun outsideTheOfficeAreaTheBreakIsRefused() {
        standAt(-6.21, 106.83)
        val home = start()
        waitUntil("the break tile") { "Break" in home.tiles() }

        home.tile(R.string.menu_break).performClick()

        waitUntil("the location check") { home.viewModel.actionResponse.value != null }
        assertEquals("0", home.viewModel.actionResponse.value?.body)
        waitUntil("the refusal") { home.getString(R.string.error_out_of_area) in dialogTexts() }
        // company 1 asks for the area: nothing was sent, the break is still to do
        assertNull(home.viewModel.apiResponse.value)
        assertTrue("Break" in home.tiles())
    }

    @Test
    fun logoutInSettingsClearsTheUserAndOpensLogin() {
        val home = start()
        waitUntil("the stored user") { home.viewModel.userLogin.value != null }
        home.findViewById<View>(R.id.btnSetting).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, request.intent.component?.className)

        shadowOf(home).receiveResult(request.intent, 708, null)

        assertEquals(LoginActivity::class.java.name, home.lastStarted())
        assertTrue(home.isFinishing)
        assertEquals("", session.getString("UFJFRl9UT0tFTg"))
        waitUntil("the user removed") { home.viewModel.userLogin.value == null }
    }

    @Test
    fun aCompanySwitchInSettingsLogsInToTheNewCompany() {
        val home = start()
        waitUntil("company 1's home") { home.textOf(R.id.tvHomeMessage) == "Good morning! Have a productive day at PT Satu Maju." }
        home.findViewById<View>(R.id.btnSetting).performClick()
        val request = shadowOf(home).nextStartedActivityForResult

        shadowOf(home).receiveResult(request.intent, 711, null)
        // Settings has stored the user with the chosen company; Home hears of it once in front again
        runBlocking { users.insert(sari(2, "PT Dua Jaya")).join() }

        waitUntil("a token for company 2") { session.getString("UFJFRl9UT0tFTg").let { it.isNotEmpty() && it != TOKEN } }
        waitUntil("company 2's home") { home.textOf(R.id.tvHomeMessage) == "Welcome to PT Dua Jaya." }
    }

    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun sari(companyId: Int, companyName: String) = User(
        id = 102, name = "Sari Wulandari", gender = "female", userid = "sari", email = "sari@example.com",
        phone = "081200000102", position = "Area Supervisor", address = "Jl. Sudirman 2, Bandung", lang = "en",
        photo = null, companyName = companyName, companyId = companyId, totalLeave = 0, totalQuote = 12,
        trackingLocation = false
    )

    /** The position the fused location stand-in answers with. */
    private fun standAt(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun HomeActivity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    private fun HomeActivity.rows(list: Int): List<View> {
        val recyclerView = findViewById<RecyclerView>(list)
        layOut(recyclerView)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    private fun View.label() = findViewById<TextView>(R.id.tvLabel).text.toString()

    /** The attendance tiles in order: "Label" when enabled, "(Label)" when not. */
    private fun HomeActivity.tiles() = rows(R.id.rvMainMenu).map {
        if (it.findViewById<View>(R.id.vParent).alpha == 1f) it.label() else "(${it.label()})"
    }

    private fun HomeActivity.tile(label: Int): View =
        rows(R.id.rvMainMenu).first { it.label() == getString(label) }.findViewById(R.id.vParent)

    private fun HomeActivity.lastStarted(): String? =
        generateSequence { shadowOf(this).nextStartedActivity }.lastOrNull()?.component?.className

    private companion object {
        const val TOKEN = "token-home-sari"
    }
}
