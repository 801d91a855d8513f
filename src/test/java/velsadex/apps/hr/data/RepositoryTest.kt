/*
 * Builds the repositories with RoomModule on the app's Room database and the API clients of
 * NetworkModule, sent to the local backend, and checks how each one combines its cached rows with
 * the server's answer. Each test edits the server's JSON store inside store{}, writes cached rows
 * on a worker thread, observes the LiveData forever and polls with waitUntil. Holding
 * server.data's lock stalls the server, which lets a test see the cache before the refresh lands.
 * waitForFailedRefresh and settle let a failed refresh finish before the checks run.
 */
package velsadex.apps.hr.data

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.DataObserver
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.history.calendar.CalendarHistory
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.data.room.leave.LeaveRepository
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletArea
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.data.room.slip.Slip
import velsadex.apps.hr.data.room.slip.SlipData
import velsadex.apps.hr.injection.NetworkModule
import velsadex.apps.hr.injection.RoomModule
import velsadex.apps.hr.ui.auth.clearDatabase
import velsadex.apps.hr.ui.auth.startBackend
import velsadex.apps.hr.ui.auth.waitUntil
import velsadex.apps.hr.ui.leave.history.LeaveHistoryViewModel
import velsadex.stubs.backend.BackendServer
import velsadex.stubs.backend.Store

/**
 * Job 11: the repositories as RoomModule builds them on the app's database, with the API clients of
 * NetworkModule sent to the backend stand-in. Budi (user 7) is logged in; each test arranges what
 * the server holds for him.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application
    private lateinit var database: VelsadexDatabase
    private lateinit var api: ApiService
    private lateinit var gson: Gson
    /**
     * Set when a test stops the server itself, so tearDown does not stop it a second time.
     */
    private var serverStopped = false

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = startBackend()
        clearDatabase()
        // The token is tied to user 7 on the server and saved in the session, so every client
        // built below is logged in as Budi.
        store { getAsJsonObject("tokens").addProperty(TOKEN, 7) }
        Session(app).saveAccessToken(TOKEN)
        database = RoomModule.provideDatabase(app)
        gson = NetworkModule().provideGson()
        api = NetworkModule().provideApiService(app, Session(app))
    }

    @After
    fun tearDown() {
        if (!serverStopped) server.stop()
        System.clearProperty("velsadex.backend")
    }

    @Test
    fun cachedCompaniesComeAtOnceAndTheRefreshReplacesThem() {
        store {
            Store.array(this, "companies").add(json("""{"comp_id": 91, "comp_name": "PT Satu", "level": "Staff"}"""))
            Store.array(this, "companies").add(json("""{"comp_id": 92, "comp_name": "PT Dua", "level": "Staff"}"""))
            budi().add("companies", json("[91, 92]"))
        }
        // A cached row written beforehand, which the refresh must drop.
        thread { database.companyDao().insert(Company(9, 7, "PT Lama", null, "Staff", 0, null)) }.join()
        val repository = RoomModule.provideCompanyRepository(database, api, gson)

        // the server answers nothing while its store is held
        val companies = synchronized(server.data) {
            // The first value seen must therefore be the cached row alone; the refresh lands only
            // after the block exits.
            repository.getCompany().observed().also { rows ->
                waitUntil("the cached rows") { rows.value?.map { it.compName } == listOf("PT Lama") }
            }
        }

        waitUntil("the server's rows") { companies.value?.mapNotNull { it.compName }?.sorted() == listOf("PT Dua", "PT Satu") }
        // The server's company entries have no member field, yet both stored rows carry 7.
        assertEquals(listOf(7, 7), companies.value!!.map { it.idMembers })
    }

    @Test
    fun notificationsAreReplacedAndReadAllClearsTheUnreadCount() {
        store {
            val rows = Store.array(this, "notifications")
            (rows.size() - 1 downTo 0).filter { Store.integer(rows[it].asJsonObject, "id_members") == 7 }.forEach { rows.remove(it) }
            // Budi's old notifications are removed first, so he has exactly these three, two of
            // them unread.
            rows.add(json("""{"id": 11, "id_members": 7, "created_at": "2024-05-06 09:00:00", "title": "Cuti disetujui", "is_read": 0}"""))
            rows.add(json("""{"id": 12, "id_members": 7, "created_at": "2024-05-05 09:00:00", "title": "Slip gaji", "is_read": 0}"""))
            rows.add(json("""{"id": 13, "id_members": 7, "created_at": "2024-05-04 09:00:00", "title": "Jadwal", "is_read": 1}"""))
        }
        // This cached row 1 must be gone once the server's three arrive.
        thread { database.notificationDao().insert(listOf(Notification(1, "2024-01-01", "Lama", isRead = 0))) }.join()
        val repository = RoomModule.provideNotificationRepository(database, api, gson)

        val notifications = repository.getNotification().observed()
        val unread = repository.unreadCount.observed()
        waitUntil("the server's notifications") { notifications.value?.map { it.id }?.sorted() == listOf(11, 12, 13) }
        waitUntil("two unread") { unread.value == 2 }

        // After this, unread drops from 2 to 0, the rows keep their ids with isRead 1, and the
        // server's store marks all of Budi's rows read too.
        repository.readNotification()

        waitUntil("all read") {
            unread.value == 0 && notifications.value?.map { it.id }?.sorted() == listOf(11, 12, 13) && notifications.value!!.all { it.isRead == 1 }
        }
        store { assertTrue(Store.array(this, "notifications").map { it.asJsonObject }.filter { Store.integer(it, "id_members") == 7 }.all { Store.integer(it, "is_read") == 1 }) }
    }

    @Test
    fun aServerErrorLeavesTheCachedNotifications() {
        // Every notification/list request throws on the server, which the client then sees as a
        // 500, as the log check shows.
        server.route("api", "GET", "notification/list") { throw IllegalStateException("database down") }
        thread {
            database.notificationDao().insert(listOf(Notification(1, "2024-05-01", "Satu", isRead = 0), Notification(2, "2024-05-02", "Dua", isRead = 1)))
        }.join()
        val repository = RoomModule.provideNotificationRepository(database, api, gson)

        val notifications = repository.getNotification().observed()
        val unread = repository.unreadCount.observed()
        waitForFailedRefresh("reprimehr")

        assertTrue(ShadowLog.getLogsForTag("reprimehr").any { it.type == Log.ERROR && "500" in it.msg })
        assertEquals(listOf(1, 2), notifications.value?.map { it.id }?.sorted())
        // Unread stays at 1, because of the two cached rows only row 1 has isRead 0.
        assertEquals(1, unread.value)
    }

    @Test
    fun todaysScheduleIsStoredAsTheOneRowAndStaysWhenTheServerIsGone() {
        val today = LocalDate.now().toString()
        store {
            val sheets = Store.array(this, "timesheets")
            (sheets.size() - 1 downTo 0).filter { Store.integer(sheets[it].asJsonObject, "id_members") == 7 }.forEach { sheets.remove(it) }
            // Budi has one timesheet for today, checked in at 07:55 with no check-out.
            sheets.add(json("""{"id": 900, "id_members": 7, "id_companies": ${Store.integer(budi(), "company_id")},
                "date": "$today", "check_in": "07:55", "check_in_note": "gps within range"}"""))
        }
        val repository = RoomModule.provideUserScheduleRepository(database, api, gson)

        val schedule = repository.userSchedule.observed()
        waitUntil("today's schedule") { schedule.value?.date == today }
        val row = schedule.value!!
        // The stored row has id 1 whatever the timesheet's id is; the 900 appears in the last
        // activity instead.
        assertEquals(1, row.id)
        // A check-in of "07:55" is stored as "<today> 07:55:00", and the missing check-out as an
        // empty string.
        assertEquals("$today 07:55:00", row.checkInActual?.value)
        assertEquals("", row.checkOutActual?.value)
        // checked in, not on a break: break and check-out are open, check-in and after-break not
        val action = row.userAction!!
        assertEquals(listOf(false, true, false, true), listOf(action.checkIn, action.breakIn, action.afterBreak, action.checkOut))
        assertTrue(row.userSession!!.hasCheckIn)
        assertEquals("checkin", row.userLastActivity?.activity)
        assertEquals(900, row.userLastActivity?.idTimesheets)

        // With the server stopped, a new observation still yields the stored row, and the failed
        // refresh leaves it unchanged.
        server.stop()
        serverStopped = true
        val again = repository.userSchedule.observed()
        waitUntil("the stored row") { again.value != null }
        waitForFailedRefresh("reprimehr")
        assertEquals(row, again.value)
    }

    @Test
    fun slipsComeFromThePayrollHostOfTheVersionAndAWrongVersionKeepsTheCache() {
        store {
            val company = Store.company(this, budi())!!
            if (!company.has("settings")) company.add("settings", JsonObject())
            // The company's payroll type is set to v3, which decides which version the server
            // accepts.
            company.getAsJsonObject("settings").addProperty("type_payroll", "v3")
            add("payrolls", json("""[{"id_members": 7, "tanggal": "2024-04-30", "title": "Gaji April 2024", "file_name": "slip-04.pdf",
                "pendapatan": [{"name": "Gaji Pokok", "nominal": "6000000"}], "potongan": [{"name": "BPJS", "nominal": "240000"}]}]"""))
        }
        // A March slip in the cache, which the refused v2 request leaves in place.
        val cached = Slip("2024-03-31", "Gaji Maret 2024", "5000000", SlipData(null, null, null, null, null, null, null, null))
        thread { database.slipDao().insert(cached) }.join()
        val repository = RoomModule.provideSlipRepository(database, api, gson)

        // v2 is the payroll host, which the company (on v3) refuses
        val refused = repository.getSlips("v2").observed()
        waitForFailedRefresh("payrollapp")
        assertEquals("payroll.hrportal.example", server.lastCall.header("X-Original-Host"))
        assertEquals(listOf("2024-03-31"), refused.value?.map { it.tanggal })

        val slips = repository.getSlips("v3").observed()
        waitUntil("the v3 slips") { slips.value?.map { it.title } == listOf("Gaji April 2024") }
        assertEquals("api.hrportal.example", server.lastCall.header("X-Original-Host"))
        // The 6000000 income minus the 240000 deduction gives 5760000.
        assertEquals("5760000", slips.value!![0].totalgaji)
        assertEquals("BPJS", slips.value!![0].detail.potongan?.single()?.name)
    }

    @Test
    fun theCalendarReplacesOnlyTheAskedMonthAndKeepsDaysWithAStatus() {
        store {
            // Monday to Friday; in May 2024 only 6 May checked in, no leave or holiday
            budi().add("shift", json("""{"type": "office", "check_in": "08:00", "break_in": "12:00", "break_out": "13:00",
                "check_out": "17:00", "work_days": [1, 2, 3, 4, 5]}"""))
            // Empty leave and holiday lists mean every weekday other than the timesheet's day
            // should come back as Alpa.
            add("leaves", JsonArray())
            add("holidays", JsonArray())
            add("timesheets", json("""[{"id": 901, "id_members": 7, "id_companies": ${Store.integer(budi(), "company_id")},
                "date": "2024-05-06", "check_in": "08:00", "check_out": "17:00"}]"""))
        }
        thread {
            // One April row and one May Saturday are cached; only May is requested, so the April
            // row must survive and the Saturday must go.
            database.calendarHistoryDao().insert(listOf(
                CalendarHistory("04", "2024", "Selasa", "2024-04-30", "08:00:00", "17:00:00", "Hadir"),
                CalendarHistory("05", "2024", "Sabtu", "2024-05-04", "08:00:00", "17:00:00", "Hadir")
            ))
        }.join()
        val repository = RoomModule.provideCalendarHistoryRepository(database, api, gson)
        // The 23 weekdays of May 2024, from Wednesday 1 May to Friday 31 May.
        val weekdays = (1..31).map { YearMonth.of(2024, 5).atDay(it) }
            .filter { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }.map { it.toString() }

        val may = repository.getCalendars(null, "2024", "05").observed()

        // the weekend has no status, so 4 May goes and is not stored again
        waitUntil("May from the server") { may.value?.map { it.tanggal }?.sorted() == weekdays }
        val present = may.value!!.single { it.tanggal == "2024-05-06" }
        // 6 May 2024 is a Monday; its row carries the shift's times with seconds added and the
        // status Hadir.
        assertEquals(CalendarHistory("05", "2024", "Senin", "2024-05-06", "08:00:00", "17:00:00", "Hadir"), present)
        assertTrue(may.value!!.filter { it != present }.all { it.statusAbsen == "Alpa" })
        // getHistoryCalendars reads the stored April rows, which the May refresh left alone.
        assertEquals(listOf("2024-04-30"), offMain { repository.getHistoryCalendars("2024", "04").blockingGet() }.map { it.tanggal })
    }

    @Test
    fun leaveShowsTheCachedPageFirstAndStoresOnlyTheFirstPageOfTheServer() {
        store {
            val leaves = Store.array(this, "leaves")
            (leaves.size() - 1 downTo 0).filter { Store.integer(leaves[it].asJsonObject, "id_members") == 7 }.forEach { leaves.remove(it) }
            // Twelve leaves, ids 101 to 112 for 1 to 12 January, all Pending.
            for (day in 1..12) {
                leaves.add(json("""{"id": ${100 + day}, "id_members": 7, "tanggal_mulai": "2024-01-%02d", "tanggal_selesai": "2024-01-%02d",
                    "alasan": "Leave $day", "status": "Pending"}""".format(day, day)))
            }
        }
        // A cached leave that makes up the first page shown.
        thread { database.leaveDao().insert(Leave(1, "2023-12-01", "2023-12-01", "Cached", "Approved")) }.join()
        val quota = RoomModule.provideLeaveQuotaRepository(database)
        val leaves = RoomModule.provideLeaveRepository(database, quota, api, gson)
        val viewModel = LeaveHistoryViewModel(api, leaves, quota).also { it.gson = gson }
        val pages = ArrayList<DataObserver<Leave>>()
        // Each emitted page is recorded in order: the cache, then server page 0, then page 1.
        viewModel.leaveData.observeForever { pages.add(it) }

        // Holding the store keeps the server from answering, so the first emitted page can only be
        // the cache.
        synchronized(server.data) {
            viewModel.initData()
            waitUntil("the cached page") { pages.size == 1 }
        }
        assertEquals(0, pages[0].page)
        assertEquals(listOf("Cached"), pages[0].data.map { it.alasan })

        waitUntil("page 0 from the server") { pages.size == 2 }
        // Page 0 holds the ten newest leaves, ids 112 down to 103, so a page is ten rows, newest
        // first.
        val first = (103..112).reversed().toList()
        assertEquals(first, pages[1].data.map { it.id })
        // Page 0 replaces the cache: the stored rows become 103 to 112, and the cached leave 1 is
        // gone.
        waitUntil("page 0 stored") { storedLeaves(leaves) == first.sorted() }

        viewModel.list(1)
        waitUntil("page 1") { pages.size == 3 }
        assertEquals(1, pages[2].page)
        assertEquals(listOf(102, 101), pages[2].data.map { it.id })
        settle()
        // After page 1 has arrived and settled, the store still holds page 0 only.
        assertEquals(first.sorted(), storedLeaves(leaves))
    }

    @Test
    fun medisendAreasComeFromTheMedisendService() {
        store { add("medisend_areas", json("""[{"id": 5, "name": "Bekasi"}, {"id": 6, "name": "Bogor"}]""")) }
        thread { database.medisendOutletAreaDao().insert(listOf(MedisendOutletArea(1, "Lama"))) }.join()
        val repository = RoomModule.provideMedisendAreaRepository(database, NetworkModule().provideApiServiceMS(app, Session(app)), gson)

        val areas = repository.getAreas().observed()

        waitUntil("the server's areas") { areas.value?.mapNotNull { it.name }?.sorted() == listOf("Bekasi", "Bogor") }
        // The areas come through the client from provideApiServiceMS, which the server records as
        // service ms.
        assertEquals("ms", server.lastCall.service)
    }

    /**
     * An empty observer keeps the LiveData active, so it loads and its value can be polled.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = apply { observeForever { } }

    /**
     * Runs arrange on the server's JSON store while holding the lock on server.data.
     */
    private fun store(arrange: JsonObject.() -> Unit) = synchronized(server.data) { server.data.arrange() }

    /**
     * Budi's user entry, id 7, in the store's users array; it throws if the entry is missing.
     */
    private fun JsonObject.budi(): JsonObject = Store.find(Store.array(this, "users"), "id", 7)!!

    private fun json(text: String) = JsonParser.parseString(text)

    private fun storedLeaves(repository: LeaveRepository): List<Int> = offMain { runBlocking { repository.getDatas() } }.map { it.id }.sorted()

    /** Room refuses reads on the main thread. */
    private fun <T> offMain(read: () -> T): T {
        var result: Result<T>? = null
        // Runs read on a new thread, waits for it to finish, and rethrows its failure here.
        thread { result = runCatching(read) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Waits until the refresh started last has failed (the repository logs an error under tag),
     * then lets whatever it could still start run.
     */
    private fun waitForFailedRefresh(tag: String) {
        waitUntil("the refresh to fail") { ShadowLog.getLogsForTag(tag).any { it.type == Log.ERROR } }
        settle()
    }

    private fun settle() {
        // Runs the main looper every 20 ms for 300 ms of real time, so posts from background work
        // that lands late still run.
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val TOKEN = "token-repository-budi"
    }
}
