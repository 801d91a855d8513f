/*
 * Starts the local backend and points the clients at it through the velsadex.backend property,
 * with a cleared Session. It then calls each client that NetworkModule builds and reads both the
 * JSON reply and server.lastCall, to see the headers, path, service and original host the server
 * received. The property is cleared and the server stopped after each test.
 */
package velsadex.apps.hr.data

import android.app.Application
import android.os.Build

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import velsadex.apps.hr.injection.NetworkModule
import velsadex.stubs.backend.BackendServer

/**
 * The API clients as NetworkModule builds them, sent to the backend stand-in: the headers reach
 * the server and each client goes to its own host.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private lateinit var server: BackendServer
    private lateinit var application: Application
    private lateinit var session: Session

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and url() gives the address that the property
        // carries.
        server = BackendServer.start(0)
        System.setProperty("velsadex.backend", server.url())
        application = RuntimeEnvironment.getApplication()
        session = Session(application)
        // Clearing the session means each test starts with no saved token unless it saves one
        // itself.
        session.clear()
    }

    @After
    fun tearDown() {
        System.clearProperty("velsadex.backend")
        server.stop()
    }

    @Test
    fun apiServiceSendsUserAgentAndTheSavedAccessToken() {
        session.saveAccessToken("token-budi")
        val api = NetworkModule().provideApiService(application, session)

        // The call is made blocking with blockingFirst, and the body is read as raw text before
        // JSON parsing.
        val body = JSONObject(api.listNotifications().blockingFirst().string())

        assertEquals(1, body.getInt("api_status"))
        assertEquals(2, body.getJSONArray("data").length())
        val call = server.lastCall
        // X-Original-Host shows which host the request was addressed to, since every client is
        // sent to this one server.
        assertEquals("api.app.backend.example", call.header("X-Original-Host"))
        assertEquals("notification/list", call.path)
        assertEquals("token-budi", call.header("Access-Token"))
        // Only the prefix of User-Agent, up to the running SDK level, is checked.
        assertTrue(call.header("User-Agent").startsWith("id->id.example.mobile; ver->1.1.50; sdk->Android " + Build.VERSION.SDK_INT))
    }

    @Test
    fun withoutTokenNoAccessTokenIsSentAndTheServerRefuses() {
        val api = NetworkModule().provideApiService(application, session)

        val body = JSONObject(api.listHoliday().blockingFirst().string())

        assertEquals(0, body.getInt("api_status"))
        // With no saved token the header is left out entirely rather than sent empty.
        assertNull(server.lastCall.header("Access-Token"))
    }

    @Test
    fun bearerFallsBackToTheAccessTokenUntilTheServiceHasItsOwn() {
        session.saveAccessToken("token-budi")
        val md = NetworkModule().provideApiServiceMD(application, session)

        assertEquals(1, JSONObject(md.outletType().blockingFirst().string()).getInt("api_status"))
        assertEquals("Bearer token-budi", server.lastCall.header("Authorization"))
        assertEquals("md", server.lastCall.service)

        // The server first learns the new token for user 7; then the token is saved in the session
        // under the key the MD client prefers over the access token.
        server.data.getAsJsonObject("tokens").addProperty("token-md", 7)
        session.setValue("UFJFRl9UT0tFTl9NRA", "token-md")
        assertEquals(1, JSONObject(md.outletType().blockingFirst().string()).getInt("api_status"))
        assertEquals("Bearer token-md", server.lastCall.header("Authorization"))
    }

    @Test
    fun apiServiceSTGoesToThePartnerHostOnlyForCedea() {
        session.saveAccessToken("token-budi")
        // The company value in the session chooses the host: CEDEA goes to the partner service and
        // velsadex to the sales-task service, and each host's first area name tells them apart.
        session.setValue("com", "CEDEA")
        val partner = JSONObject(NetworkModule().provideApiServiceST(application, session).area().blockingFirst().string())
        assertEquals("partner-service.app.backend.example", server.lastCall.header("X-Original-Host"))
        assertEquals("Bandung Kota", partner.getJSONArray("data").getJSONObject(0).getString("name"))

        session.setValue("com", "velsadex")
        val salesTask = JSONObject(NetworkModule().provideApiServiceST(application, session).area().blockingFirst().string())
        assertEquals("salestask-service.app.backend.example", server.lastCall.header("X-Original-Host"))
        assertEquals("Jakarta Pusat", salesTask.getJSONArray("data").getJSONObject(0).getString("name"))
    }
}
