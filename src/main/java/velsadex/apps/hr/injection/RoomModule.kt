/*
 * Supplies the Room database and the repositories that read through it. provideDatabase is the
 * only @Singleton provider, so one VelsadexDatabase is shared by the whole component. Every other
 * provider is unscoped and runs again for each injection, building a new repository around a DAO
 * taken from that shared database. Most repositories also take one of the five API service types
 * and Gson; the leave quota, holiday and user session repositories take only a DAO, and
 * UserRepository takes Session.
 */
package velsadex.apps.hr.injection

import android.app.Application
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceMD
import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.apps.hr.data.room.claim.ClaimRepository
import velsadex.apps.hr.data.room.company.CompanyRepository
import velsadex.apps.hr.data.room.history.calendar.CalendarHistoryRepository
import velsadex.apps.hr.data.room.holiday.HolidayRepository
import velsadex.apps.hr.data.room.leave.LeaveRepository
import velsadex.apps.hr.data.room.leave.category.LeaveCategoryRepository
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletAreaRepository
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebaseRepository
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletTypeRepository
import velsadex.apps.hr.data.room.notification.NotificationRepository
import velsadex.apps.hr.data.room.office.OfficeRepository
import velsadex.apps.hr.data.room.reimbursement.ReimbursementRepository
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategoryRepository
import velsadex.apps.hr.data.room.sales.SalesRepository
import velsadex.apps.hr.data.room.sales.product.ProductVariantRepository
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletAreaRepository
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategoryRepository
import velsadex.apps.hr.data.room.schedule.ScheduleRepository
import velsadex.apps.hr.data.room.slip.SlipRepository
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository
import velsadex.apps.hr.data.room.usersession.UserSessionRepository
import velsadex.apps.hr.data.room.visit.VisitRepository

/**
 * The database and every repository built on it. The committed RoomModule_*Factory files call the
 * first sixteen providers: the four marked JvmStatic statically on RoomModule, the others on
 * RoomModule.Companion, so their names and parameters must stay as they are.
 */
@Module
abstract class RoomModule {

    /**
     * The module class is abstract and never instantiated, so its providers sit in the companion
     * object.
     */
    companion object {
        /**
         * Dagger calls getDatabase at most once per AppComponent and hands the same instance to
         * every provider below.
         */
        @Provides
        @Singleton
        fun provideDatabase(application: Application): VelsadexDatabase =
            VelsadexDatabase.getDatabase(application)

        /**
         * leaveQuotaRepository comes from provideLeaveQuotaRepository; since that provider is
         * unscoped, LeaveRepository gets its own instance, not one shared with other injected
         * classes.
         */
        @Provides
        fun provideLeaveRepository(database: VelsadexDatabase, leaveQuotaRepository: LeaveQuotaRepository,
                                   apiService: ApiService, gson: Gson): LeaveRepository =
            LeaveRepository(database.leaveDao(), leaveQuotaRepository, apiService, gson)

        /**
         * Both medisend repositories talk to ApiServiceMS, unlike the ones built on the plain
         * ApiService.
         */
        @Provides
        fun provideMedisendAreaRepository(database: VelsadexDatabase, apiService: ApiServiceMS, gson: Gson): MedisendOutletAreaRepository =
            MedisendOutletAreaRepository(database.medisendOutletAreaDao(), apiService, gson)

        @Provides
        fun provideMedisendHomebaseRepository(database: VelsadexDatabase, apiService: ApiServiceMS, gson: Gson): MedisendOutletHomebaseRepository =
            MedisendOutletHomebaseRepository(database.medisendOutletHomebaseDao(), apiService, gson)

        /**
         * Notification, office, product variant, reimbursement and sales repositories all take the
         * plain ApiService with Gson.
         */
        @Provides
        fun provideNotificationRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): NotificationRepository =
            NotificationRepository(database.notificationDao(), apiService, gson)

        @Provides
        fun provideOfficeRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): OfficeRepository =
            OfficeRepository(database.officeDao(), apiService, gson)

        /**
         * Sales task outlet areas use ApiServiceST.
         */
        @Provides
        fun provideOutletAreaRepository(database: VelsadexDatabase, apiService: ApiServiceST, gson: Gson): SalesTaskOutletAreaRepository =
            SalesTaskOutletAreaRepository(database.salesTaskOutletAreaDao(), apiService, gson)

        /**
         * Outlet types use ApiServiceMD.
         */
        @Provides
        fun provideOutletTypeRepository(database: VelsadexDatabase, apiService: ApiServiceMD, gson: Gson): OutletTypeRepository =
            OutletTypeRepository(database.outletTypeDao(), apiService, gson)

        @Provides
        fun provideProductVariantRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): ProductVariantRepository =
            ProductVariantRepository(database.productVariantDao(), apiService, gson)

        @Provides
        fun provideReimbursementCategoryRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): ReimbursementCategoryRepository =
            ReimbursementCategoryRepository(database.reimbursementCategoryDao(), apiService, gson)

        @Provides
        fun provideReimbursementRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): ReimbursementRepository =
            ReimbursementRepository(database.reimbursementDao(), apiService, gson)

        @Provides
        fun provideSalesRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): SalesRepository =
            SalesRepository(database.salesDao(), apiService, gson)

        /**
         * Uses ApiServiceSV, the same service type as provideSalesVisitProductRepository below.
         */
        @Provides
        fun provideSalesVisitProductCategory(database: VelsadexDatabase, apiService: ApiServiceSV, gson: Gson): SalesVisitProductCategoryRepository =
            SalesVisitProductCategoryRepository(database.salesVisitProductCategoryDao(), apiService, gson)

        @Provides
        @JvmStatic
        fun provideSlipRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): SlipRepository =
            SlipRepository(database.slipDao(), apiService, gson)

        /**
         * Takes Session instead of an API service and Gson, so Session must be bound elsewhere in
         * AppComponent.
         */
        @Provides
        @JvmStatic
        fun provideUserRepository(database: VelsadexDatabase, session: Session): UserRepository =
            UserRepository(database.userDao(), session)

        @Provides
        @JvmStatic
        fun provideUserScheduleRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): UserScheduleRepository =
            UserScheduleRepository(database.userScheduleDao(), apiService, gson)

        /**
         * Each injection gets a new VisitRepository, but every one wraps a DAO obtained from the
         * single database.
         */
        @Provides
        @JvmStatic
        fun provideVisitRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): VisitRepository =
            VisitRepository(database.visitDao(), apiService, gson)

        // No committed factory calls the providers below; Dagger generates theirs.

        @Provides
        fun provideSalesVisitCheckInDataDao(database: VelsadexDatabase): SalesVisitCheckInDataDao =
            database.salesVisitCheckInDataDao()

        /**
         * The LeaveQuota, Holiday and UserSession repositories take only their DAO, with no API
         * service or Gson.
         */
        @Provides
        fun provideLeaveQuotaRepository(database: VelsadexDatabase): LeaveQuotaRepository =
            LeaveQuotaRepository(database.leaveQuotaDao())

        @Provides
        fun provideHolidayRepository(database: VelsadexDatabase): HolidayRepository =
            HolidayRepository(database.holidayDao())

        @Provides
        fun provideUserSessionRepository(database: VelsadexDatabase): UserSessionRepository =
            UserSessionRepository(database.userSessionDao())

        /**
         * The company, calendar history, leave category, schedule and claim repositories follow
         * the same DAO, ApiService and Gson shape as most providers above.
         */
        @Provides
        fun provideCompanyRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): CompanyRepository =
            CompanyRepository(database.companyDao(), apiService, gson)

        @Provides
        fun provideCalendarHistoryRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): CalendarHistoryRepository =
            CalendarHistoryRepository(database.calendarHistoryDao(), apiService, gson)

        @Provides
        fun provideLeaveCategoryRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): LeaveCategoryRepository =
            LeaveCategoryRepository(database.leaveCategoryDao(), apiService, gson)

        @Provides
        fun provideScheduleRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): ScheduleRepository =
            ScheduleRepository(database.scheduleDao(), apiService, gson)

        @Provides
        fun provideClaimRepository(database: VelsadexDatabase, apiService: ApiService, gson: Gson): ClaimRepository =
            ClaimRepository(database.claimDao(), apiService, gson)

        /**
         * Pairs with provideSalesVisitProductCategory: both sales visit product repositories use
         * ApiServiceSV.
         */
        @Provides
        fun provideSalesVisitProductRepository(database: VelsadexDatabase, apiService: ApiServiceSV, gson: Gson): SalesVisitProductRepository =
            SalesVisitProductRepository(database.salesVisitProductDao(), apiService, gson)
    }
}
