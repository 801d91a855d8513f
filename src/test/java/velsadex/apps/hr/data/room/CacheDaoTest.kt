/*
 * Exercises the Room DAOs behind the cached lists against an in-memory database built by
 * inMemoryDatabase, so queries run on the test thread, and closed after each test. Each test
 * writes rows, often clears and rewrites them the way a refresh would, then reads them back
 * through the DAO's LiveData, Single or plain list readers. LiveData values are pulled with
 * current(), which observes the LiveData and idles the main looper. Assertions compare ids, names
 * or whole stored objects, so nested values such as LastActivity, sales photos and slip detail
 * must come back equal to what was inserted.
 */
package velsadex.apps.hr.data.room

import androidx.room.EmptyResultSetException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.company.LastActivity
import velsadex.apps.hr.data.room.history.calendar.CalendarHistory
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.data.room.leave.category.LeaveCategory
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletArea
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletType
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.data.room.sales.Sales
import velsadex.apps.hr.data.room.sales.SalesPhoto
import velsadex.apps.hr.data.room.sales.product.ProductVariant
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletArea
import velsadex.apps.hr.data.room.schedule.Schedule
import velsadex.apps.hr.data.room.slip.Slip
import velsadex.apps.hr.data.room.slip.SlipData
import velsadex.apps.hr.data.room.slip.SlipDataItem

/** The list caches the repositories refresh: read back, replaced, and read by their keys. */
@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * empty database and no rows leak between tests.
     */
    private val db = inMemoryDatabase()

    @After
    fun close() = db.close()

    @Test
    fun companiesAreReplacedAndFoundByIdWithTheirLastActivity() {
        val dao = db.companyDao()
        val activity = LastActivity("2024-05-02 08:00:00", 3, "Head office", "checkin", 77)
        dao.insert(listOf(Company(1, 10, "Acme", null, "staff", 0, activity), Company(2, 10, "Beta", null, "staff", 0, null)))

        // A company stored with a null LastActivity reads back as null, not as an empty object.
        assertEquals(activity, dao.getCompany(1).blockingGet().lastActivity)
        assertNull(dao.getCompany(2).blockingGet().lastActivity)
        dao.deleteAll()
        dao.insert(Company(3, 10, "Gamma", null, "staff", 0, null))
        // After deleteAll, only the row inserted afterwards remains, so a refresh is a delete
        // followed by an insert.
        assertEquals(listOf("Gamma"), dao.getAll().current()!!.map { it.compName })
        // getCompany returns a Room Single, which fails with EmptyResultSetException when no row
        // matches instead of emitting null.
        dao.getCompany(1).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun unreadCountFollowsTheStoredNotifications() {
        val dao = db.notificationDao()
        dao.insert(listOf(Notification(1, "2024-05-01", "a", isRead = 0), Notification(2, "2024-05-02", "b", isRead = 1)))
        // Only notification 1 has isRead 0, so the count is 1. After the replace below, the one
        // remaining row is read, which gives 0.
        assertEquals(1, dao.getUnreadCount().current())

        dao.deleteAll()
        dao.insert(listOf(Notification(3, "2024-05-03", "c", isRead = 1)))
        assertEquals(listOf(3), dao.getNotification().current()!!.map { it.id })
        assertEquals(0, dao.getUnreadCount().current())
    }

    @Test
    fun cachedLeavesAndNotificationsReadNewestFirstWhateverTheirIds() {
        db.leaveDao().insert(listOf(Leave(1, "2024-03-01", "2024-03-02", "a", "ok"), Leave(2, "2024-05-01", "2024-05-01", "b", "ok"),
            Leave(3, "2024-04-01", "2024-04-03", "c", "ok")))
        // The order follows the dates descending (2024-05-01, 2024-04-01, 2024-03-01), not
        // insertion or id order.
        assertEquals(listOf(2, 3, 1), db.leaveDao().getDatas().map { it.id })
        db.notificationDao().insert(listOf(Notification(1, "2024-05-01 09:00", "a"), Notification(2, "2024-04-01 09:00", "b"),
            Notification(3, "2024-05-02 08:00", "c")))
        // The timestamps 05-02 08:00, 05-01 09:00 and 04-01 09:00 give ids 3, 1, 2, so ordering
        // compares the date strings and not the ids.
        assertEquals(listOf(3, 1, 2), db.notificationDao().getNotification().current()!!.map { it.id })
    }

    @Test
    fun pickListCachesAreReplacedWhole() {
        // Every pick list gets the same delete-then-insert replace, and each assertion shows that
        // neither of the first two rows survives.
        db.leaveCategoryDao().run {
            insert(listOf(LeaveCategory(1, "Annual"), LeaveCategory(2, "Sick")))
            deleteAll()
            insert(listOf(LeaveCategory(3, "Maternity")))
            assertEquals(listOf("Maternity"), getCategories().current()!!.map { it.namaKategori })
        }
        db.outletTypeDao().run {
            insert(listOf(OutletType(1, "Shop"), OutletType(2, "Kiosk")))
            deleteAll()
            insert(listOf(OutletType(3, "Market")))
            assertEquals(listOf("Market"), getOutletType().current()!!.map { it.name })
        }
        db.productVariantDao().run {
            insert(listOf(ProductVariant(1, "Milk", rasa = "plain"), ProductVariant(2, "Tea", rasa = "lemon")))
            deleteAll()
            insert(listOf(ProductVariant(3, "Coffee", rasa = "black")))
            assertEquals(listOf("Coffee"), getProducts().current()!!.map { it.namaVarian })
        }
        db.salesTaskOutletAreaDao().run {
            insert(listOf(SalesTaskOutletArea(1, "North", code = "N"), SalesTaskOutletArea(2, "South", code = "S")))
            deleteAll()
            insert(listOf(SalesTaskOutletArea(3, "East", code = "E")))
            assertEquals(listOf("East"), getAreas().current()!!.map { it.name })
        }
        db.medisendOutletAreaDao().run {
            insert(listOf(MedisendOutletArea(1, "Java"), MedisendOutletArea(2, "Bali")))
            deleteAll()
            insert(listOf(MedisendOutletArea(3, "Sumatra")))
            assertEquals(listOf("Sumatra"), getAreas().current()!!.map { it.name })
        }
    }

    @Test
    fun calendarRowsAreKeptAndReplacedPerMonth() {
        val dao = db.calendarHistoryDao()
        fun day(tanggal: String, month: String) = CalendarHistory(month, "2024", "Mon", tanggal, "08:00", "17:00", "hadir")
        dao.insert(listOf(day("2024-04-30", "04"), day("2024-05-01", "05"), day("2024-05-02", "05")))

        // delete is keyed by month and year, so removing May 2024 leaves the April row untouched.
        dao.delete("05", "2024")
        dao.insert(listOf(day("2024-05-03", "05")))
        // getCalendar reads one month once as a Single, while getAll observes the same month
        // filter as LiveData.
        assertEquals(listOf("2024-05-03"), dao.getCalendar("05", "2024").blockingGet().map { it.tanggal })
        assertEquals(listOf("2024-04-30"), dao.getAll("04", "2024").current()!!.map { it.tanggal })
    }

    @Test
    fun schedulesAreKeptAndReplacedPerMonthYearKey() {
        val dao = db.scheduleDao()
        fun day(date: String, monthYear: String) = Schedule(date, "Mon", "08:00", "17:00", "12:00", "13:00", monthYear, "office")
        dao.insert(listOf(day("2024-04-30", "42024"), day("2024-05-01", "52024")))

        // The month-year key is a single string compared as a whole, so deleting 52024 leaves the
        // rows stored under 42024.
        dao.delete("52024")
        dao.insert(day("2024-05-02", "52024"))
        assertEquals(listOf("2024-05-02"), dao.getAll("52024").current()!!.map { it.date })
        assertEquals(listOf("2024-04-30"), dao.getAll("42024").current()!!.map { it.date })
    }

    @Test
    fun salesAreFilteredByTheStoredLongDateAndKeepTheirPhotos() {
        val dao = db.salesDao()
        val photos = listOf(SalesPhoto(7, "sampling", "https://img.example/1.jpg"))
        fun sale(id: Int, dateLong: Long) = Sales(id, "2024-05-0$id", dateLong, "10:00", 1, 2, "-6.2", "106.8", "Jl. A",
            "note", 3, "Budi", "0812", 1, 4, "Milk", null, photos, null)
        dao.insert(listOf(sale(1, 1_000L), sale(2, 2_000L), sale(3, 3_000L)))

        // Both bounds are inclusive: 1000 and 2000 match, while 3000 falls outside.
        assertEquals(listOf(1, 2), dao.getAll(1_000L, 2_000L).current()!!.map { it.id })
        // The photo list survives storage and comes back equal to the inserted list.
        assertEquals(photos, dao.getSales(1).current()!!.samplingFoto)
        dao.deleteAll()
        dao.insert(sale(4, 4_000L))
        // initSales reads every stored sale as a Single, and only sale 4 remains after the delete.
        assertEquals(listOf(4), dao.initSales().blockingGet().map { it.id })
    }

    @Test
    fun slipsAreFoundByDateWithTheirDetail() {
        val dao = db.slipDao()
        val detail = SlipData(listOf(SlipDataItem("Salary", "plus", "5.000.000")), emptyList(), "5.000.000", "0", "5.000.000", null, null, null)
        dao.insert(listOf(Slip("2024-04", "April", "5.000.000", detail), Slip("2024-03", "March", "4.000.000", detail)))

        // The nested SlipData, item lists included, reads back equal to the inserted object.
        assertEquals(detail, dao.getSlip("2024-04").current()!!.detail)
        dao.deleteAll()
        dao.insert(Slip("2024-05", "May", "5.500.000", detail))
        assertEquals(listOf("2024-05"), dao.getAll().current()!!.map { it.tanggal })
    }
}
