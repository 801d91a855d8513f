/*
 * Defines the app's single Room database: the annotation registers the entity classes as tables
 * and applies Converters to their columns, and Room's generated subclass implements the abstract
 * DAO getters. Callers get the database only through getDatabase. It builds one instance per
 * process on first use, keeps it in a volatile field and returns that same object afterwards, so
 * every DAO works against one shared database. The schema is at version 1 with no exported schema
 * files.
 */
package velsadex.apps.hr.data.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import velsadex.apps.hr.data.room.claim.Claim
import velsadex.apps.hr.data.room.claim.ClaimDao
import velsadex.apps.hr.data.room.claim.ClaimItem
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.company.CompanyDao
import velsadex.apps.hr.data.room.history.calendar.CalendarHistory
import velsadex.apps.hr.data.room.history.calendar.CalendarHistoryDao
import velsadex.apps.hr.data.room.holiday.HolidayDao
import velsadex.apps.hr.data.room.holiday.PublicHoliday
import velsadex.apps.hr.data.room.leave.Leave
import velsadex.apps.hr.data.room.leave.LeaveDao
import velsadex.apps.hr.data.room.leave.LeaveDocument
import velsadex.apps.hr.data.room.leave.category.LeaveCategory
import velsadex.apps.hr.data.room.leave.category.LeaveCategoryDao
import velsadex.apps.hr.data.room.leave.quota.LeaveQuota
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaDao
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletArea
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletAreaDao
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebase
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebaseDao
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletType
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletTypeDao
import velsadex.apps.hr.data.room.notification.Notification
import velsadex.apps.hr.data.room.notification.NotificationDao
import velsadex.apps.hr.data.room.office.Office
import velsadex.apps.hr.data.room.office.OfficeDao
import velsadex.apps.hr.data.room.office.OfficeLocation
import velsadex.apps.hr.data.room.presence.Presence
import velsadex.apps.hr.data.room.reimbursement.Reimbursement
import velsadex.apps.hr.data.room.reimbursement.ReimbursementDao
import velsadex.apps.hr.data.room.reimbursement.ReimbursementItem
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategory
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategoryDao
import velsadex.apps.hr.data.room.sales.Sales
import velsadex.apps.hr.data.room.sales.SalesDao
import velsadex.apps.hr.data.room.sales.product.ProductVariant
import velsadex.apps.hr.data.room.sales.product.ProductVariantDao
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletArea
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletAreaDao
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInData
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProduct
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductDao
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategory
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategoryDao
import velsadex.apps.hr.data.room.schedule.Schedule
import velsadex.apps.hr.data.room.schedule.ScheduleDao
import velsadex.apps.hr.data.room.slip.Slip
import velsadex.apps.hr.data.room.slip.SlipDao
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.data.room.user.UserDao
import velsadex.apps.hr.data.room.userschedule.UserSchedule
import velsadex.apps.hr.data.room.userschedule.UserScheduleDao
import velsadex.apps.hr.data.room.usersession.UserSession
import velsadex.apps.hr.data.room.usersession.UserSessionDao
import velsadex.apps.hr.data.room.visit.Visit
import velsadex.apps.hr.data.room.visit.VisitDao

/**
 * Each listed class becomes a table. Changing any entity's columns without raising version makes
 * Room refuse to open the existing file, because the stored schema hash no longer matches. Raising
 * the version without a migration triggers the destructive fallback set in getDatabase.
 */
@Database(
    entities = [
        Company::class,
        Claim::class,
        ClaimItem::class,
        User::class,
        UserSession::class,
        Leave::class,
        LeaveCategory::class,
        LeaveQuota::class,
        LeaveDocument::class,
        PublicHoliday::class,
        Reimbursement::class,
        ReimbursementCategory::class,
        ReimbursementItem::class,
        Schedule::class,
        UserSchedule::class,
        Slip::class,
        Presence::class,
        Visit::class,
        OutletType::class,
        Notification::class,
        ProductVariant::class,
        Sales::class,
        CalendarHistory::class,
        SalesVisitProduct::class,
        SalesVisitProductCategory::class,
        SalesVisitCheckInData::class,
        SalesTaskOutletArea::class,
        MedisendOutletArea::class,
        MedisendOutletHomebase::class,
        Office::class,
        OfficeLocation::class
    ],
    version = 1, exportSchema = false)
/**
 * Registers the converter methods in Converters for every entity and DAO here, so field types Room
 * cannot store natively are turned into column values through them.
 */
@TypeConverters(Converters::class)
abstract class VelsadexDatabase: RoomDatabase() {
    /**
     * These getters are implemented by Room's generated code. Obtain them from the object returned
     * by getDatabase rather than building DAOs yourself.
     */
    abstract fun claimDao(): ClaimDao
    abstract fun userDao(): UserDao
    abstract fun userSessionDao(): UserSessionDao
    abstract fun visitDao(): VisitDao
    abstract fun leaveDao(): LeaveDao
    abstract fun leaveCategoryDao(): LeaveCategoryDao
    abstract fun leaveQuotaDao(): LeaveQuotaDao
    abstract fun reimbursementDao(): ReimbursementDao
    abstract fun reimbursementCategoryDao(): ReimbursementCategoryDao
    abstract fun slipDao(): SlipDao
    abstract fun outletTypeDao(): OutletTypeDao
    abstract fun notificationDao(): NotificationDao
    abstract fun holidayDao(): HolidayDao
    abstract fun productVariantDao(): ProductVariantDao
    abstract fun companyDao(): CompanyDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun userScheduleDao(): UserScheduleDao
    abstract fun salesDao(): SalesDao
    abstract fun calendarHistoryDao(): CalendarHistoryDao
    abstract fun salesVisitCheckInDataDao(): SalesVisitCheckInDataDao
    abstract fun salesVisitProductDao(): SalesVisitProductDao
    abstract fun salesVisitProductCategoryDao(): SalesVisitProductCategoryDao
    abstract fun salesTaskOutletAreaDao(): SalesTaskOutletAreaDao
    abstract fun officeDao(): OfficeDao
    abstract fun medisendOutletAreaDao(): MedisendOutletAreaDao
    abstract fun medisendOutletHomebaseDao(): MedisendOutletHomebaseDao

    companion object {
        /**
         * Volatile makes the write inside the lock visible to threads that read the field on the
         * lock-free fast path. Those threads see either null or the fully built database, never a
         * stale value.
         */
        @Volatile
        private var INSTANCE: VelsadexDatabase? = null

        /**
         * Uses double-checked locking. Suppose two threads call at once while the field is null:
         * both miss the fast path, one builds inside the lock, and the other waits and then takes
         * the built instance. Later calls return without locking.
         */
        fun getDatabase(context: Context): VelsadexDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // a thread that waited for the lock takes the instance built meanwhile
                INSTANCE?.let { return it }
                // The application context is used so the singleton never keeps a passed Activity
                // alive for the life of the process. The file velsadex.db sits in the app's
                // database directory. fallbackToDestructiveMigration drops and recreates all
                // tables when the version changes without a matching migration, so local data is
                // lost instead of the open failing.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    VelsadexDatabase::class.java,
                    "velsadex.db"
                ).fallbackToDestructiveMigration().build()
                // The field is assigned before the block returns, so every later call takes the
                // fast path and gets this same object.
                INSTANCE = instance
                // return instance
                instance
            }
        }

    }

}
