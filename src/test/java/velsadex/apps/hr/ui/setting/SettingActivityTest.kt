/*
 * Runs the settings screen, and the screens it opens, under Robolectric against the backend server
 * from shared helpers. setUp starts the server and empties the local database. It then registers
 * TOKEN for user 7 under a lock on the server's data and saves that token in the session. Next it
 * inserts the user through the repository and the two companies on a separate thread, joining both
 * so the rows exist before any screen starts. Tests launch the screen with start, click its
 * buttons and check the intents started, the result codes set and the server's data. Replies
 * arrive on other threads, so checks poll with waitUntil; tearDown stops the server.
 */
package velsadex.apps.hr.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.model.PushNotification
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.injection.RoomModule
import velsadex.apps.hr.ui.about.AboutActivity
import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.company.CompanyActivity
import velsadex.apps.hr.ui.auth.dialogTexts
import velsadex.apps.hr.ui.auth.layOut
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.stopBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.employee.EmployeeListActivity
import velsadex.apps.hr.ui.help.HelpActivity
import velsadex.apps.hr.ui.notification.NotificationActivity
import velsadex.apps.hr.ui.term.TermActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.backend.Store

/**
 * Job 4 and the banner of job 5: the settings of Budi (seed.json, user 7), logged in to company 1
 * of his two, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var server: BackendServer
    private lateinit var session: Session

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        autoTimeOn()
        server = startBackend()
        clearDatabase()
        // The server accepts TOKEN as user 7. The tests read logout on the server's side as TOKEN
        // no longer being there.
        synchronized(server.data) { server.data.getAsJsonObject("tokens").addProperty(TOKEN, 7) }
        session = Session(app)
        session.saveAccessToken(TOKEN)
        val database = VelsadexDatabase.getDatabase(app)
        // runBlocking plus join waits until the insert is done, so the screen finds the user when
        // it starts.
        runBlocking { RoomModule.provideUserRepository(database, session).insert(budi()).join() }
        // The company insert runs on its own thread, joined at once. Company 1 matches the user's
        // companyId, and company 2 is the one switched to later.
        thread { database.companyDao().insert(listOf(company(1, "PT Velsadex Nusantara"), company(2, "PT Cedea Mitra Niaga"))) }.join()
    }

    @After
    fun tearDown() = stopBackend(server)

    @Test
    fun showsTheVersionAndTheCompany() {
        val setting = start()
        // The version line is the version label followed by 1.1.50 and is set at once; the company
        // line fills in later, so it is polled.
        assertEquals("${setting.getString(R.string.version)} 1.1.50", setting.textOf(R.id.tvVersion))
        waitUntil("the company") { setting.textOf(R.id.tvCompany) == "${setting.getString(R.string.company)} PT Velsadex Nusantara" }
    }

    @Test
    fun switchingCompanySavesTheNewCompanyAndReturns711() {
        val setting = start()
        // The test waits for the stored user before clicking, so the request can carry its id 7.
        waitUntil("the stored user") { setting.viewModel.user.value != null }
        setting.findViewById<View>(R.id.btnCompany).performClick()
        val request = shadowOf(setting).nextStartedActivityForResult
        assertEquals(CompanyActivity::class.java.name, request.intent.component?.className)
        assertEquals(7, request.intent.getIntExtra("id", 0))
        // getBooleanExtra falls back to true here, so a false result proves the extra was sent as
        // false.
        assertFalse(request.intent.getBooleanExtra("action", true))

        // The test answers the company screen with result 709 and company 2 as the id extra.
        shadowOf(setting).receiveResult(request.intent, 709, Intent().putExtra("id", 2))

        // 711 is expected once the switch is saved; the screen stays open, shows the new company,
        // and its user now has companyId 2.
        waitUntil("result 711") { shadowOf(setting).resultCode == 711 }
        waitUntil("the new company shown") { setting.textOf(R.id.tvCompany).endsWith(" PT Cedea Mitra Niaga") }
        assertEquals(2, setting.viewModel.user.value?.companyId)
        assertFalse(setting.isFinishing)
    }

    @Test
    fun logoutAsksFirstThenReturns708() {
        val setting = start()
        setting.findViewById<View>(R.id.btnLogout).performClick()
        // The first click only opens the confirm dialog. Cancelling it must close the dialog, keep
        // the screen open and leave TOKEN on the server.
        assertTrue(setting.getString(R.string.dialog_logout_confirm) in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(setting.getString(R.string.dialog_logout_confirm) in dialogTexts())
        assertFalse(setting.isFinishing)
        assertTrue("cancel sent nothing", loggedIn())

        setting.findViewById<View>(R.id.btnLogout).performClick()
        // Confirming sends the logout. The screen then closes with 708, and loggedIn shows that
        // the server dropped TOKEN.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOK).performClick()

        waitUntil("the screen closed") { setting.isFinishing }
        assertEquals(708, shadowOf(setting).resultCode)
        assertFalse(loggedIn())
    }

    @Test
    fun aRefusedLogoutShowsTheServersMessage() {
        // With TOKEN unknown to the server, the logout is refused with Store.EXPIRED. The screen
        // must show that text in a dialog, stay open and set no result.
        synchronized(server.data) { server.data.getAsJsonObject("tokens").remove(TOKEN) }
        val setting = start()
        setting.findViewById<View>(R.id.btnLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOK).performClick()

        waitUntil("the server's message") { Store.EXPIRED in dialogTexts() }
        assertFalse(setting.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).resultCode)
    }

    @Test
    fun eachButtonOpensItsScreen() {
        // The next assertion expects this session key, set to true before the screen starts, to
        // make the absent entry visible; the key string is used as it stands.
        session.setValue("UFJFRl9USVRJUF9BQlNFTlQ", true)
        val setting = start()
        assertEquals(View.VISIBLE, setting.findViewById<View>(R.id.btnAbsentV).visibility)
        // Each entry holds the button, the screen it must start and, for the two term screens, the
        // title extra that tells terms from privacy.
        val screens = listOf<Triple<Int, Class<out Activity>, Int?>>(
            Triple(R.id.btnAbsent, EmployeeListActivity::class.java, null),
            Triple(R.id.btnAbout, AboutActivity::class.java, null),
            Triple(R.id.btnTerm, TermActivity::class.java, R.string.title_term),
            Triple(R.id.btnPrivacy, TermActivity::class.java, R.string.title_privacy),
            Triple(R.id.btnFaq, HelpActivity::class.java, null)
        )
        for ((button, screen, title) in screens) {
            setting.findViewById<View>(button).performClick()
            // nextStartedActivity takes each intent off Robolectric's queue of started activities,
            // so every round sees the intent from its own click.
            val intent = shadowOf(setting).nextStartedActivity
            assertEquals(screen.name, intent.component?.className)
            title?.let { assertEquals(it, intent.getIntExtra("title", 0)) }
            // Term opens in read mode
            assertFalse(intent.hasExtra("action"))
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
            assertFalse(screen.simpleName, opened.isFinishing)
        }
    }

    @Test
    fun aPickInTheAbsentListOpensLoginForThatCoWorker() {
        // The list screen is started on its own, with no intent, and loads the co-workers from the
        // server.
        val list = Robolectric.buildActivity(EmployeeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvEmployee)
        // the co-workers of company 1, from the server
        waitUntil("the co-workers") { layOut(rows); "Sari Dewi" in rows.names() }

        rows.row("Sari Dewi").performClick()

        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // The pick passes the co-worker's employee code as the user extra of the login screen.
        assertEquals("EMP002", intent.getStringExtra("user"))
    }

    @Test
    fun theInAppBannerOpensTheNotificationList() {
        val setting = start()
        // The post goes to the default EventBus while the settings screen is open; idling lets the
        // banner appear before it is looked up by its title.
        EventBus.getDefault().post(PushNotification("Cuti disetujui", "Pengajuan cuti disetujui."))
        shadowOf(Looper.getMainLooper()).idle()

        clickableAround(setting.window.decorView, "Cuti disetujui").performClick()

        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)
        // the list comes from the server, and opening it marks them all read there
        val notification = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val rows = notification.findViewById<RecyclerView>(R.id.rvNotification)
        waitUntil("the notifications") {
            layOut(rows)
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
                .containsAll(listOf("Cuti disetujui", "Slip gaji April"))
        }
        // The poll ends once none of user 7's notifications in company 1 is left unread on the
        // server.
        waitUntil("all read on the server") { unreadOnServer() == 0 }
    }

    private fun start(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Whether the server still knows TOKEN, read under the same lock the server's threads use.
     */
    private fun loggedIn() = synchronized(server.data) { server.data.getAsJsonObject("tokens").has(TOKEN) }

    private fun unreadOnServer() = synchronized(server.data) {
        // Counts user 7's notifications in company 1 whose is_read is anything other than 1.
        Store.array(server.data, "notifications").map { it.asJsonObject }
            .count { Store.integer(it, "id_members") == 7 && Store.integer(it, "id_companies") == 1 && Store.integer(it, "is_read") != 1 }
    }

    /**
     * Only rows the RecyclerView has laid out as children are seen, which is why callers run
     * layOut first.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    private fun RecyclerView.row(name: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text.toString() == name }

    /** The view that takes the click on the text shown in the window (the banner). */
    private fun clickableAround(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first() throws when no view in the window shows the text, which fails the test.
        var view = found.first()
        // The text view itself may have no listener, so the loop climbs parents until it reaches
        // the one that takes the click.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /**
     * Local user row whose id 7 and companyId 1 match TOKEN's owner on the server and the company
     * shown at start.
     */
    private fun budi() = User(
        id = 7, name = "Budi Santoso", gender = "L", userid = "EMP001", email = "budi.santoso@velsadex.example",
        phone = "081200000007", position = "Sales Supervisor", address = "Jl. Merdeka 1, Jakarta", lang = "id",
        photo = null, companyName = "PT Velsadex Nusantara", companyId = 1, totalLeave = 0, totalQuote = 12,
        trackingLocation = false
    )

    /**
     * Companies stored locally for member 7; only their ids and names matter to the tests.
     */
    private fun company(id: Int, name: String) = Company(
        compId = id, idMembers = 7, compName = name, compLogo = null, level = "Staff", batasanLembur = null,
        lastActivity = null
    )

    private companion object {
        const val TOKEN = "token-setting-budi"
    }
}
