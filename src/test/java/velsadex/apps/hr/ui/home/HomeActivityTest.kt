/*
 * Tests the home screen of member 7 (EMP001) logged in to company 1 against a local backend, with
 * the fused location client replaced by the shadow named in @Config. Before each test, setUp maps
 * the token to member 7 on the server, saves it in the session and stores the user in Room. Tests
 * that change seed data do so under the lock on server.data before start() builds HomeActivity.
 * standAt sets the GPS last known fix that the location shadow answers with. The helpers turn
 * tiles, list rows and started intents into strings for the assertions.
 */
package velsadex.apps.hr.ui.home

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.injection.RoomModule
import velsadex.apps.hr.ui.auth.autoTimeOn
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
import velsadex.stubs.backend.Store
import velsadex.stubs.shadows.ShadowFusedLocationProviderClient

/**
 * Job 3: the home screen of Budi (seed.json, companies 1 and 2), logged in to company 1, against the
 * backend stand-in. His timesheet of today has a check-in and nothing more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class HomeActivityTest {
    /**
     * Started in setUp, stopped in tearDown. Its data is only touched inside
     * synchronized(server.data).
     */
    private lateinit var server: BackendServer
    private lateinit var session: Session
    private lateinit var users: UserRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
        server = startBackend()
        clearDatabase()
        synchronized(server.data) {
            // Creates the tokens object when the seed has none, so the line after it cannot hit a
            // null object. TOKEN then maps to member 7.
            if (!server.data.has("tokens")) server.data.add("tokens", JsonObject())
            server.data.getAsJsonObject("tokens").addProperty(TOKEN, 7)
        }
        session = Session(app)
        session.saveAccessToken(TOKEN)
        // Built the way the app's Room module builds it, on the same database and session, so the
        // user stored here is the one Home reads.
        users = RoomModule.provideUserRepository(VelsadexDatabase.getDatabase(app), session)
        // join() inside runBlocking waits until the insert is done, so no test builds Home before
        // the user is stored.
        runBlocking { users.insert(budi(1, "PT Velsadex Nusantara")).join() }
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun aLoggedInUserSeesTheTilesTheMenuAndTheArticlesOfTheServer() {
        val home = start()
        waitUntil("the tiles of today's schedule") {
            // Parentheses mark disabled tiles: with only a check-in today, Break and Check Out are
            // the steps still open.
            home.tiles() == listOf("(Check In)", "Break", "(After Break)", "Check Out", "(Overtime In)", "(Overtime Out)")
        }
        // Chat is hidden; the attendance keys are tiles only; the labels are the server's
        waitUntil("the app menu") {
            home.rows(R.id.rvAppMenu).map { it.label() } == listOf("Cuti", "Slip Gaji", "GS Kebun", "Medisend")
        }
        waitUntil("the articles") {
            home.rows(R.id.rvArticle).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } ==
                listOf("Tips Kerja Sehat di Kantor", "Aturan Cuti 2024", "Lomba 17 Agustus")
        }
        assertEquals("Selamat bekerja, tim Velsadex!", home.textOf(R.id.tvHomeMessage))
        // of company 1 only, and one of its two is read
        waitUntil("the unread count") { home.textOf(R.id.tvNotificationCount) == "1" }

        // A menu row without a link opens its own screen, here the leave history.
        home.rows(R.id.rvAppMenu).first { it.label() == "Cuti" }.performClick()
        assertEquals(LeaveHistoryActivity::class.java.name, home.lastStarted())
    }

    @Test
    fun aBreakInsideTheOfficeAreaIsRecordedAndTheTilesMoveOn() {
        // A point the test expects inside company 1's office area. The next test's -6.21, 106.83
        // is expected to fall outside it.
        standAt(-6.2088, 106.8456)
        val home = start()
        waitUntil("the break tile") { "Break" in home.tiles() }

        // tile returns the vParent view, the view whose alpha is read and which takes the click.
        home.tile(R.string.menu_break).performClick()

        waitUntil("the break-in answer") { home.viewModel.apiResponse.value != null }
        assertEquals(ApiStatus.SUCCESS, home.viewModel.apiResponse.value?.status)
        waitUntil("after break as the only next step") {
            // After the break is recorded, After Break is the only enabled tile.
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
        // The location check must answer "0" before the refusal dialog is expected.
        assertEquals("0", home.viewModel.actionResponse.value?.body)
        waitUntil("the refusal") { home.getString(R.string.error_out_of_area) in dialogTexts() }
        // company 1 asks for the area: nothing was sent, the break is still to do
        assertNull(home.viewModel.apiResponse.value)
        // The tile is still enabled, since nothing was recorded.
        assertTrue("Break" in home.tiles())
    }

    @Test
    fun logoutInSettingsClearsTheUserAndOpensLogin() {
        val home = start()
        waitUntil("the stored user") { home.viewModel.userLogin.value != null }
        home.findViewById<View>(R.id.btnSetting).performClick()
        // The settings button starts Settings for a result, and this takes that request from the
        // queue.
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, request.intent.component?.className)

        // Settings answers with code 708. Home must then start Login, finish, empty the token key
        // and drop the stored user.
        shadowOf(home).receiveResult(request.intent, 708, null)

        assertEquals(LoginActivity::class.java.name, home.lastStarted())
        assertTrue(home.isFinishing)
        // The key is passed exactly as it is stored, and an empty string is what the test expects
        // after logout.
        assertEquals("", session.getString("UFJFRl9UT0tFTg"))
        waitUntil("the user removed") { home.viewModel.userLogin.value == null }
    }

    @Test
    fun aCompanySwitchInSettingsLogsInToTheNewCompany() {
        val home = start()
        waitUntil("company 1's home") { home.textOf(R.id.tvHomeMessage) == "Selamat bekerja, tim Velsadex!" }
        home.findViewById<View>(R.id.btnSetting).performClick()
        val request = shadowOf(home).nextStartedActivityForResult

        // Settings answers with code 711, and the test then stores the user under company 2 as
        // Settings would.
        shadowOf(home).receiveResult(request.intent, 711, null)
        // Settings has stored the user with the chosen company; Home hears of it once in front again
        runBlocking { users.insert(budi(2, "PT Cedea Mitra Niaga")).join() }

        // A non-empty token different from TOKEN shows that a login for company 2 has run.
        waitUntil("a token for company 2") { session.getString("UFJFRl9UT0tFTg").let { it.isNotEmpty() && it != TOKEN } }
        waitUntil("company 2's home") { home.textOf(R.id.tvHomeMessage) == "Target minggu ini: 40 kunjungan" }
    }

    @Test
    fun aNewerVersionOffersTheStoreAndARefusedSessionLogsInAgain() {
        val home = start()
        // the server's 1.1.52 is newer than the app's 1.1.50
        waitUntil("the update offer") { home.getString(R.string.dialog_update_app) in dialogTexts() }
        home.viewModel.updateAppNotifier.value?.message?.let { assertTrue(it.startsWith("https://play.google.com/")) }

        // A second Home built with a token the server is expected to refuse.
        session.saveAccessToken("token-expired")
        val again = start()
        waitUntil("the login again") { shadowOf(again).peekNextStartedActivity() != null }
        val login = shadowOf(again).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The login is asked to use the stored credentials through the data extra set to true.
        assertTrue(login.getBooleanExtra("data", false))
    }

    @Test
    fun outsideTheAreaAnAfterBreakAsksForANoteAndIsRecordedWithIt() {
        // A break_in on the seeded timesheet leaves After Break as the next step.
        synchronized(server.data) { today().addProperty("break_in", "12:00:00") }
        standAt(-6.21, 106.83)
        val home = start()
        waitUntil("the after break tile") { "After Break" in home.tiles() }

        home.tile(R.string.menu_after_break).performClick()
        waitUntil("the note prompt") { home.getString(R.string.dialog_note_out_of_area) in dialogTexts() }
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<EditText>(R.id.etNote).setText("Visiting a customer")
        // OK sends the after-break together with the typed note.
        prompt.findViewById<View>(R.id.btnOK).performClick()

        waitUntil("the after-break answer") { home.viewModel.apiResponse.value != null }
        assertEquals(ApiStatus.SUCCESS, home.viewModel.apiResponse.value?.status)
        // The server must have stored the typed note as break_out_note on today's timesheet.
        assertEquals("Visiting a customer", synchronized(server.data) { Store.str(today(), "break_out_note") })
    }

    @Test
    fun outsideTheAreaOvertimeOutIsRecordedWithoutANote() {
        // check_out and overtime_in are both set, so Overtime Out is the next step.
        synchronized(server.data) { today().run { addProperty("check_out", "17:00:00"); addProperty("overtime_in", "18:00:00") } }
        standAt(-6.21, 106.83)
        val home = start()
        waitUntil("the overtime out tile") { "Overtime Out" in home.tiles() }

        home.tile(R.string.menu_overtime_out).performClick()

        waitUntil("the overtime-out answer") { home.viewModel.apiResponse.value != null }
        assertEquals(ApiStatus.SUCCESS, home.viewModel.apiResponse.value?.status)
        // Unlike After Break, no note prompt comes first, and overtime_out is still written.
        assertTrue(synchronized(server.data) { Store.str(today(), "overtime_out") } != null)
    }

    @Test
    fun aCompanyWithoutArticlesShowsNone() {
        // show_article is turned off on company 1's settings before Home starts.
        synchronized(server.data) { company1().getAsJsonObject("settings").addProperty("show_article", false) }
        val home = start()
        // Waits for the notifier rather than the rows, since zero rows is also the state before
        // the articles arrive.
        waitUntil("the articles decided") { home.viewModel.articlesNotifier.value != null }
        assertEquals(0, home.rows(R.id.rvArticle).size)
    }

    @Test
    fun anArticleAndAMenuItemWithALinkOpenTheirLinks() {
        synchronized(server.data) {
            // Adds a visible menu item that carries a url, so clicking it must open that link
            // instead of a screen.
            company1().getAsJsonArray("menu")
                .add(JsonParser.parseString("""{"key": "Survey", "menu": "Survey", "is_show": true, "url": "https://partner.test.example/survey"}"""))
        }
        val home = start()
        waitUntil("the articles") { home.rows(R.id.rvArticle).size == 3 }
        home.rows(R.id.rvArticle)[0].performClick()
        // The first article opens its own link in a view intent.
        assertEquals("https://app.backend.example/artikel/tips-kerja-sehat", home.lastLink())

        waitUntil("the menu item with a link") { home.rows(R.id.rvAppMenu).any { it.label() == "Survey" } }
        home.rows(R.id.rvAppMenu).first { it.label() == "Survey" }.performClick()
        assertEquals("https://partner.test.example/survey", home.lastLink())
    }

    @Test
    fun switchingGpsOffShowsTheLocationDialogAndOnClosesIt() {
        val home = start()
        val gps = shadowOf(home.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val message = home.getString(R.string.error_please_enable_location)

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Runs the main-thread work that the provider change triggers before the dialog texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(message in dialogTexts())
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idle()
        // Switching GPS back on must close the same dialog.
        assertFalse(message in dialogTexts())
    }

    @Test
    fun aMockPositionShowsTheMockDialogAndSendsNothing() {
        // Same in-area point as the break test, but flagged as mock.
        standAt(-6.2088, 106.8456, mock = true)
        val home = start()
        waitUntil("the break tile") { "Break" in home.tiles() }

        home.tile(R.string.menu_break).performClick()

        waitUntil("the mock dialog") { home.getString(R.string.error_please_disable_mock) in dialogTexts() }
        // No location check ran and no break_in reached the server.
        assertNull(home.viewModel.actionResponse.value)
        assertNull(synchronized(server.data) { Store.str(today(), "break_in") })
    }

    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Every field stays the same for both companies except companyId and companyName, so the
     * stored user differs only in the company.
     */
    private fun budi(companyId: Int, companyName: String) = User(
        id = 7, name = "Budi Santoso", gender = "L", userid = "EMP001", email = "budi.santoso@velsadex.example",
        phone = "081200000007", position = "Sales Supervisor", address = "Jl. Merdeka 1, Jakarta", lang = "id",
        photo = null, companyName = companyName, companyId = companyId, totalLeave = 0, totalQuote = 12,
        trackingLocation = false
    )

    /** The position the fused location stand-in answers with. */
    private fun standAt(latitude: Double, longitude: Double, mock: Boolean = false) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            isMock = mock
            // The fix is stamped with the current time.
            time = System.currentTimeMillis()
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /** Budi's timesheet of today (seed.json id 501) and his company, as the server keeps them. */
    private fun today() = Store.find(server.data.getAsJsonArray("timesheets"), "id", 501)

    /**
     * The company record with comp_id 1. Callers change its settings and menu under the lock
     * before starting Home.
     */
    private fun company1() = Store.find(server.data.getAsJsonArray("companies"), "comp_id", 1)

    /** The link of the newest view intent this screen started. */
    private fun HomeActivity.lastLink(): String? = shadowOf(this).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    private fun HomeActivity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lays the list out first, because only laid-out children are returned, never rows the adapter
     * holds off-screen.
     */
    private fun HomeActivity.rows(list: Int): List<View> {
        val recyclerView = findViewById<RecyclerView>(list)
        layOut(recyclerView)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    private fun View.label() = findViewById<TextView>(R.id.tvLabel).text.toString()

    /** The attendance tiles in order: "Label" when enabled, "(Label)" when not. */
    private fun HomeActivity.tiles() = rows(R.id.rvMainMenu).map {
        // A tile counts as enabled only at full alpha. "Check In" at any lower alpha comes back as
        // "(Check In)".
        if (it.findViewById<View>(R.id.vParent).alpha == 1f) it.label() else "(${it.label()})"
    }

    /**
     * Matches the tile by the resolved string of the label resource and returns its vParent.
     */
    private fun HomeActivity.tile(label: Int): View =
        rows(R.id.rvMainMenu).first { it.label() == getString(label) }.findViewById(R.id.vParent)

    /** Robolectric hands out the started activities newest first. */
    private fun HomeActivity.lastStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

    private companion object {
        /**
         * Registered on the server for member 7 in setUp and saved in the session, so every test
         * starts logged in with it.
         */
        const val TOKEN = "token-home-budi"
    }
}
