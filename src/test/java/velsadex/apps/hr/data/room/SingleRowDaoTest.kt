/*
 * Checks the DAOs that hold one current row, or a small replaceable set, against an in-memory
 * database that is closed after each test. The single-row stores are written twice with the same
 * key and read back, showing that the second write replaced the first. Partial updates are checked
 * to leave the other columns as they were. LiveData reads go through current() and Maybe reads
 * through RxJava's test observer. The office coordinates are read straight from their table with
 * raw SQL.
 */
package velsadex.apps.hr.data.room

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velsadex.apps.hr.data.room.holiday.PublicHoliday
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.data.room.leave.quota.LeaveQuota
import velsadex.apps.hr.data.room.office.Office
import velsadex.apps.hr.data.room.office.OfficeLocation
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.userschedule.UserSchedule
import velsadex.apps.hr.data.room.userschedule.UserScheduleAction
import velsadex.apps.hr.data.room.userschedule.UserScheduleActual
import velsadex.apps.hr.data.room.userschedule.UserScheduleLastActivity
import velsadex.apps.hr.data.room.userschedule.UserScheduleSession
import velsadex.apps.hr.data.room.usersession.UserSession

/** The rows kept one at a time (user, session, quota, today's schedule) and the other stores. */
@RunWith(RobolectricTestRunner::class)
class SingleRowDaoTest {
    private val db = inMemoryDatabase()

    @After
    fun close() = db.close()

    /**
     * Builds the same user with id 1 each time, varying only the company name, so a second insert
     * collides on the key.
     */
    private fun user(company: String) = User(1, 42, "Budi", "M", "budi", "budi@example.com", "0812", "Sales", "Jl. A",
        "id", null, company, 7, 2, 12, true)

    @Test
    fun storedUserIsReplacedByTheNextInsert() {
        val dao = db.userDao()
        // With no row stored, the LiveData value is null rather than an error.
        assertNull(dao.getUser().current())
        dao.insert(user("Acme"))
        dao.insert(user("Beta"))
        assertEquals("Beta", dao.getUser().current()!!.companyName)
    }

    @Test
    fun sessionUpdateKeepsTheTimesheetId() {
        val dao = db.userSessionDao()
        // getIdTimesheets is a Maybe. With no row, and again with a row whose idTimesheets is
        // null, it completes without a value.
        dao.getIdTimesheets().test().assertComplete().assertNoValues()
        dao.insert(UserSession(1, "2024-05-02 08:00:00", 3, "Head office", activity = "checkin", idTimesheets = null))
        dao.getIdTimesheets().test().assertComplete().assertNoValues()

        dao.insert(UserSession(1, "2024-05-02 08:00:00", 3, "Head office", "Jl. A", "checkin", 77))
        // update changes only the office fields, so the timesheet id 77 from the insert must still
        // be there.
        dao.update(5, "Branch", "Jl. B")
        assertEquals(77, dao.getIdTimesheets().blockingGet())
    }

    @Test
    fun leaveQuotaIsOneRow() {
        val dao = db.leaveQuotaDao()
        dao.insert(LeaveQuota(1, 12, 2))
        // The second insert has the same id 1, so it replaces the first row instead of adding
        // another.
        dao.insert(LeaveQuota(1, 12, 3))
        assertEquals(LeaveQuota(1, 12, 3), dao.getLeaveQuota().current())
    }

    @Test
    fun userScheduleKeepsItsSectionsAndUpdatesOnlyTheActionFlags() {
        val dao = db.userScheduleDao()
        val session = UserScheduleSession(hasCheckIn = true)
        val last = UserScheduleLastActivity("2024-05-02 08:00:00", 3, "Head office", "Jl. A", "checkin", 77)
        dao.insert(UserSchedule(1, "office", "08:00", "17:00", "12:00", "13:00", null, null, null, null, "2024-05-02",
            UserScheduleActual("08:01", "on time"), null, null, null, null, null, session, UserScheduleAction(checkIn = true), last))

        // The six flags change the action section only. The assertions below check that the
        // actual, session and last-activity sections stay as inserted.
        dao.updateAction(false, true, true, false, false, false)
        val stored = dao.getUserSchedule().current()!!
        assertEquals(UserScheduleAction(checkIn = false, breakIn = true, afterBreak = false, checkOut = true), stored.userAction)
        assertEquals(UserScheduleActual("08:01", "on time"), stored.checkInActual)
        assertNull(stored.checkOutActual)
        assertEquals(session, stored.userSession)
        assertEquals(last, stored.userLastActivity)
    }

    @Test
    fun todaysHolidayIsFoundByDate() {
        val dao = db.holidayDao()
        dao.insert(listOf(PublicHoliday("2024-05-01", "Labour Day"), PublicHoliday("2024-05-09", "Ascension Day")))
        // This has the same date as Labour Day, so it replaces that row. A date with no holiday
        // gives a null value.
        dao.insert(listOf(PublicHoliday("2024-05-01", "Hari Buruh")))
        assertEquals("Hari Buruh", dao.getHoliday("2024-05-01").current()?.name)
        assertNull(dao.getHoliday("2024-05-02").current())
    }

    @Test
    fun officeCoordinatesAreReplaced() {
        val dao = db.officeDao()
        dao.insert(Office(3, "Head office", "Jl. A", -6.2, 106.8, 100))
        dao.insertCoordinates(listOf(OfficeLocation(latitude = -6.2, longitude = 106.8), OfficeLocation(latitude = -6.3, longitude = 106.9)))
        dao.deleteCoordinates()
        dao.insertCoordinates(listOf(OfficeLocation(latitude = -7.0, longitude = 110.0)))
        // List(c.count) moves the cursor once per row before reading the latitude column, which
        // collects the stored latitudes in cursor order.
        val rows = db.query("SELECT latitude FROM office_location", null).use { c -> List(c.count) { c.moveToNext(); c.getDouble(0) } }
        assertEquals(listOf(-7.0), rows)
    }

    @Test
    fun leavesAreReplacedAndTheirStatusUpdated() {
        val dao = db.leaveDao()
        dao.insert(listOf(Leave(1, "2024-05-01", "2024-05-02", "family", "Pending"), Leave(2, "2024-06-01", "2024-06-01", "sick", "Pending")))
        dao.deleteAll()
        dao.insert(Leave(3, "2024-07-01", "2024-07-03", "trip", "Pending"))

        // updateStatus changes only the named leave's status, and getDatas shows that the two
        // earlier rows are gone.
        dao.updateStatus(3, "Approved")
        assertEquals(listOf(3), dao.getDatas().map { it.id })
        assertEquals("Approved", dao.getLeave(3).current()!!.status)
    }
}
