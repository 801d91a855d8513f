/*
 * Drives the launcher and the login screen under Robolectric against a local backend whose user
 * list the tests edit in place. Before each test the backend is started and the database cleared,
 * and afterwards the backend is stopped, so a stored login carries over only within one test. The
 * submit extension fills the form and clicks login. companyRequest and launch then report which
 * screen was opened. Users added with addUser copy the first seeded user, so they keep every field
 * a test does not overwrite.
 */
package velsadex.apps.hr.ui.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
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
import org.robolectric.shadows.ShadowActivity
import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.ui.auth.company.CompanyActivity
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.home.HomeActivity
import velsadex.apps.hr.ui.splash.SplashActivity
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.backend.Store

/**
 * Jobs 1 and 2: the launcher, and login against the backend stand-in's seeded users (seed.json):
 * Sari (EMP002) works for company 1 only, Budi (EMP001) for companies 1 and 2.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    /**
     * Set in setUp and stopped in tearDown. Every edit of its data below is made inside
     * synchronized(server.data).
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        // Runs before every test, so a user stored by one test's login cannot decide what the
        // launcher opens in the next test.
        clearDatabase()
    }

    @After
    fun tearDown() = stopBackend(server)

    /**
     * A null intent builds the screen with no extras. setup() takes it through its start-up
     * lifecycle before it is returned.
     */
    private fun startLogin(intent: Intent? = null): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /**
     * The fields are filled before the click because the click handler reads them. acceptTerms
     * defaults to true, so most calls pass only an ID and a password.
     */
    private fun LoginActivity.submit(id: String, password: String, acceptTerms: Boolean = true) {
        findViewById<EditText>(R.id.etID).setText(id)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<CheckBox>(R.id.cbTerm).isChecked = acceptTerms
        findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Waits for the login to open the company screen and returns that request. */
    private fun LoginActivity.companyRequest(): ShadowActivity.IntentForResult {
        // peekNextStartedActivityForResult leaves the request queued, so polling does not consume
        // it. The following nextStartedActivityForResult then takes it out.
        waitUntil("the company screen") { shadowOf(this).peekNextStartedActivityForResult() != null }
        return shadowOf(this).nextStartedActivityForResult
    }

    /** Starts the launcher and returns the screen it opened. */
    private fun launch(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The started screen is read only once the splash is finishing; asking earlier could give
        // null.
        waitUntil("the splash to finish") { splash.isFinishing }
        return splash.nextStarted()
    }

    @Test
    fun withNoStoredUserTheLauncherOpensLogin() {
        // setUp cleared the database, so no user is stored and the launcher must choose
        // LoginActivity.
        assertEquals(LoginActivity::class.java.name, launch())
    }

    @Test
    fun aOneCompanyUserLandsOnHomeAndTheNextStartGoesStraightThere() {
        val login = startLogin()
        // EMP002 belongs to company 1 only, so no company screen comes between login and Home.
        login.submit("EMP002", "sari2024")
        waitUntil("Home") { login.nextStarted() != null }
        assertEquals(HomeActivity::class.java.name, login.nextStarted())

        // A second launch in the same test must reuse what this login stored and go straight to
        // Home.
        assertEquals(HomeActivity::class.java.name, launch())
    }

    /** A user of the test's own, made from a seeded user's record. */
    private fun addUser(id: Int, userid: String, password: String, vararg companies: Int) = synchronized(server.data) {
        val users = server.data.getAsJsonArray("users")
        users.add(users[0].asJsonObject.deepCopy().apply {
            addProperty("id", id)
            addProperty("userid", userid)
            addProperty("email", "$userid@test.example")
            addProperty("password", password)
            addProperty("company_id", companies[0])
            add("companies", JsonArray().apply { companies.forEach { add(it) } })
        })
    }

    @Test
    fun aTwoCompanyUserPicksACompanyThenLandsOnItsHome() {
        // With two companies the login must stop at the company screen instead of going to Home.
        addUser(70, "EMP070", "pilih2024", 1, 2)
        val login = startLogin()
        login.submit("EMP070", "pilih2024")
        val request = login.companyRequest()
        assertEquals(CompanyActivity::class.java.name, request.intent.component?.className)

        // The company screen is built from the same intent the login sent, so it gets the login's
        // extras.
        val company = Robolectric.buildActivity(CompanyActivity::class.java, request.intent).setup().get()
        val list = company.findViewById<RecyclerView>(R.id.rvCompany)
        waitUntil("both companies") { list.adapter?.itemCount == 2 }
        // The list has no child views until it is laid out, and the search below walks only those
        // children.
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text.toString() == "PT Cedea Mitra Niaga" }
            .performClick()
        // A pick must end the company screen with result code 709 and the chosen company, 2, in
        // the id extra.
        assertEquals(709, shadowOf(company).resultCode)
        assertEquals(2, shadowOf(company).resultIntent.getIntExtra("id", 0))

        // Robolectric does not deliver the result on its own. receiveResult hands the company
        // screen's result intent back to the login.
        shadowOf(login).receiveResult(request.intent, 709, shadowOf(company).resultIntent)
        // the company screen is still among the started ones: wait for the one started after it
        waitUntil("Home") { login.nextStarted() == HomeActivity::class.java.name }
        // The server's record of user 70 must now hold company 2, the company picked, where
        // addUser had set 1.
        assertEquals(2, synchronized(server.data) { Store.integer(Store.find(server.data.getAsJsonArray("users"), "id", 70), "company_id") })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // This home message belongs to company 2, so seeing it shows Home loaded the chosen
        // company.
        waitUntil("company 2's home") { home.viewModel.homeMessage.value == "Target minggu ini: 40 kunjungan" }
        assertEquals(listOf("Penugasan Sales", "Cedea"), home.viewModel.appMenuNotifier.value?.map { it.labelString })
    }

    @Test
    fun aFriendsRefusedSessionLogsInAgainAsTheFriend() {
        // EMP071 and EMP072 each belong to company 1 only, so both logins go straight to Home.
        addUser(71, "EMP071", "sendiri2024", 1)
        addUser(72, "EMP072", "teman2024", 1)
        val own = startLogin()
        own.submit("EMP071", "sendiri2024")
        waitUntil("Home") { own.nextStarted() != null }
        // Settings' absent list opens Login with the co-worker's ID
        val friend = startLogin(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("user", "EMP072"))
        friend.submit("EMP072", "teman2024")
        waitUntil("the friend's Home") { friend.nextStarted() != null }

        val session = Session(RuntimeEnvironment.getApplication())
        // Replaces the stored token with one the test expects the server to refuse, so the next
        // Home start must open a login again.
        session.saveAccessToken("token-refused")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the login again") { home.nextStarted() != null }
        // The login is built from the intent Home started, so it carries exactly the extras Home
        // set.
        val again = startLogin(shadowOf(home).nextStartedActivity)
        waitUntil("Home again") { again.nextStarted() != null }
        // The keys are passed exactly as they are stored. After the repeat login the first key
        // must hold true, and the second must hold EMP071, the first login's ID, not the friend's
        // EMP072.
        assertTrue(session.getBoolean("UFJFRl9JU19GUklFTkQ"))
        assertEquals("EMP071", session.getString("UFJFRl9JRA"))
    }

    @Test
    fun theStoredCredentialsLogInAgainWithTheDataExtra() {
        val first = startLogin()
        first.submit("EMP002", "sari2024")
        waitUntil("Home") { first.nextStarted() != null }

        // No ID or password is typed here. With the data extra set to true, the screen must log in
        // with what the first login stored.
        val again = startLogin(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("data", true))
        waitUntil("Home again") { again.nextStarted() != null }
        assertEquals(HomeActivity::class.java.name, again.nextStarted())
    }

    @Test
    fun backingOutOfTheCompanyScreenAcceptsNoTerms() {
        addUser(73, "EMP073", "dua2024", 1, 2)
        val first = startLogin()
        first.submit("EMP073", "dua2024")
        // The request is taken but never answered, so the first login ends at the company screen.
        first.companyRequest()

        // the stored credentials log in again without the terms box
        val again = startLogin(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("data", true))
        val request = again.companyRequest()
        val company = Robolectric.buildActivity(CompanyActivity::class.java, request.intent).setup().get()
        // The back press leaves the company screen with whatever result code it sets for backing
        // out.
        company.onBackPressed()
        // The company screen's own result code is passed back with no result intent, as a back
        // press gives.
        shadowOf(again).receiveResult(request.intent, shadowOf(company).resultCode, null)
        // The terms box stays unchecked, because this login never had it ticked and backing out
        // must not tick it.
        assertFalse(again.findViewById<CheckBox>(R.id.cbTerm).isChecked)
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() {
        val login = startLogin()
        // Empty ID and password, with the terms accepted: the ID field must show the empty-field
        // error.
        login.submit("", "", acceptTerms = true)
        assertEquals(login.getString(R.string.error_fill_empty_field), login.findViewById<EditText>(R.id.etID).error)

        val reject = login.findViewById<TextView>(R.id.tvTermReject)
        assertEquals(View.GONE, reject.visibility)
        // Valid credentials with the terms box unticked: the reject text, hidden until now, must
        // become visible.
        login.submit("EMP002", "sari2024", acceptTerms = false)
        assertEquals(View.VISIBLE, reject.visibility)

        // Nothing was sent: the login call would have shown its loading dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialogTexts().contains(login.getString(R.string.lbl_logging_in)))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = startLogin()
        login.submit("EMP002", "not-the-password")
        // The dialog shows the server's own text, not one of the app's strings.
        waitUntil("the server's message") { dialogTexts().contains("Wrong ID or password") }
        // A refused login opens no screen.
        assertNull(login.nextStarted())
    }
}
