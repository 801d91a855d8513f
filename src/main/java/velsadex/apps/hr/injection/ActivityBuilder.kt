/*
 * Registers each listed activity and ReportReceiver with dagger.android. Every
 * @ContributesAndroidInjector method makes Dagger build a subcomponent for its return type,
 * attached to AppComponent through this module. When one of these classes asks AndroidInjection
 * for injection, the injector found for its class fills its @Inject fields from that subcomponent.
 * The subcomponent sees its own listed modules plus every binding in AppComponent. The methods are
 * never called; only their return types and module lists count.
 */
package velsadex.apps.hr.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velsadex.apps.hr.service.receiver.ReportReceiver
import velsadex.apps.hr.ui.about.AboutActivity
import velsadex.apps.hr.ui.about.AboutActivityModule
import velsadex.apps.hr.ui.auth.company.CompanyActivity
import velsadex.apps.hr.ui.auth.company.CompanyActivityModule
import velsadex.apps.hr.ui.auth.forgot.ForgotActivity
import velsadex.apps.hr.ui.auth.forgot.ForgotActivityModule
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.auth.login.LoginActivityModule
import velsadex.apps.hr.ui.employee.EmployeeListActivity
import velsadex.apps.hr.ui.employee.EmployeeListActivityModule
import velsadex.apps.hr.ui.help.HelpActivity
import velsadex.apps.hr.ui.help.HelpActivityModule
import velsadex.apps.hr.ui.history.CalendarActivity
import velsadex.apps.hr.ui.history.CalendarActivityModule
import velsadex.apps.hr.ui.home.HomeActivity
import velsadex.apps.hr.ui.home.HomeActivityModule
import velsadex.apps.hr.ui.leave.history.LeaveHistoryActivity
import velsadex.apps.hr.ui.leave.history.LeaveHistoryActivityModule
import velsadex.apps.hr.ui.medisend.outlet.add.MedisendOutletAddActivity
import velsadex.apps.hr.ui.medisend.outlet.add.MedisendOutletAddActivityModule
import velsadex.apps.hr.ui.medisend.report.MedisendReportActivity
import velsadex.apps.hr.ui.medisend.schedule.MedisendScheduleActivity
import velsadex.apps.hr.ui.medisend.schedule.MedisendScheduleActivityModule
import velsadex.apps.hr.ui.notification.NotificationActivity
import velsadex.apps.hr.ui.notification.NotificationActivityModule
import velsadex.apps.hr.ui.permission.CameraPermissionActivity
import velsadex.apps.hr.ui.reimbursement.add.ReimbursementAddActivity
import velsadex.apps.hr.ui.reimbursement.add.ReimbursementAddActivityModule
import velsadex.apps.hr.ui.rekso.survey.ReksoSurveyActivity
import velsadex.apps.hr.ui.rekso.survey.ReksoSurveyActivityModule
import velsadex.apps.hr.ui.rekso.survey.add.ReksoSurveyAddActivity
import velsadex.apps.hr.ui.rekso.survey.add.ReksoSurveyAddActivityModule
import velsadex.apps.hr.ui.rekso.survey.history.ReksoSurveyHistoryActivity
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivityModule
import velsadex.apps.hr.ui.salestask.history.SalesTaskHistoryActivity
import velsadex.apps.hr.ui.salestask.history.SalesTaskHistoryActivityModule
import velsadex.apps.hr.ui.salestask.outlet.add.SalesTaskOutletAddActivity
import velsadex.apps.hr.ui.salestask.outlet.add.SalesTaskOutletAddActivityModule
import velsadex.apps.hr.ui.salestask.outlet.detail.SalesTaskOutletDetailActivity
import velsadex.apps.hr.ui.salesvisit.facerec.SalesVisitFaceRecognitionActivity
import velsadex.apps.hr.ui.salesvisit.facerec.SalesVisitFaceRecognitionActivityModule
import velsadex.apps.hr.ui.setting.SettingActivity
import velsadex.apps.hr.ui.setting.SettingActivityModule
import velsadex.apps.hr.ui.splash.SplashActivity
import velsadex.apps.hr.ui.splash.SplashActivityModule
import velsadex.apps.hr.ui.term.TermActivity
import velsadex.apps.hr.ui.term.TermActivityModule
import velsadex.apps.hr.ui.visit.detail.VisitDetailActivity
import velsadex.apps.hr.ui.visit.detail.VisitDetailActivityModule

/**
 * The activities and receivers that Dagger injects, each with the module that binds its view model.
 */
@Module
abstract class ActivityBuilder {
    /**
     * The listed module's bindings live only in this activity's subcomponent, so no other activity
     * can inject them.
     */
    @ContributesAndroidInjector(modules = [AboutActivityModule::class])
    abstract fun bindAboutActivity(): AboutActivity

    /**
     * Each class may appear in only one method here; a second method for the same class makes
     * Dagger report a duplicate binding.
     */
    @ContributesAndroidInjector(modules = [CompanyActivityModule::class])
    abstract fun bindCompanyActivity(): CompanyActivity

    @ContributesAndroidInjector(modules = [ForgotActivityModule::class])
    abstract fun bindForgotActivity(): ForgotActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [EmployeeListActivityModule::class])
    abstract fun bindEmployeeListActivity(): EmployeeListActivity

    @ContributesAndroidInjector(modules = [HelpActivityModule::class])
    abstract fun bindHelpActivity(): HelpActivity

    @ContributesAndroidInjector(modules = [CalendarActivityModule::class])
    abstract fun bindCalendarActivity(): CalendarActivity

    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    abstract fun bindHomeActivity(): HomeActivity

    @ContributesAndroidInjector(modules = [LeaveHistoryActivityModule::class])
    abstract fun bindLeaveHistoryActivity(): LeaveHistoryActivity

    @ContributesAndroidInjector(modules = [MedisendOutletAddActivityModule::class])
    abstract fun bindMedisendOutletAddActivity(): MedisendOutletAddActivity

    @ContributesAndroidInjector(modules = [MedisendScheduleActivityModule::class])
    abstract fun bindMedisendScheduleActivity(): MedisendScheduleActivity

    @ContributesAndroidInjector(modules = [NotificationActivityModule::class])
    abstract fun bindNotificationActivity(): NotificationActivity

    @ContributesAndroidInjector(modules = [ReimbursementAddActivityModule::class])
    abstract fun bindReimbursementAddActivity(): ReimbursementAddActivity

    /**
     * ReksoSurveyActivity and ReksoSurveyAddActivity use different modules, so each sees only its
     * own bindings besides AppComponent's.
     */
    @ContributesAndroidInjector(modules = [ReksoSurveyActivityModule::class])
    abstract fun bindReksoSurveyActivity(): ReksoSurveyActivity

    @ContributesAndroidInjector(modules = [ReksoSurveyAddActivityModule::class])
    abstract fun bindReksoSurveyAddActivity(): ReksoSurveyAddActivity

    @ContributesAndroidInjector(modules = [SalesTaskHistoryDetailActivityModule::class])
    abstract fun bindSalesTaskHistoryDetailActivity(): SalesTaskHistoryDetailActivity

    /**
     * Each injection creates a fresh subcomponent, so unscoped bindings from the activity's module
     * are new for every activity instance.
     */
    @ContributesAndroidInjector(modules = [SalesTaskHistoryActivityModule::class])
    abstract fun bindSalesTaskHistoryActivity(): SalesTaskHistoryActivity

    @ContributesAndroidInjector(modules = [SalesTaskOutletAddActivityModule::class])
    abstract fun bindSalesTaskOutletAddActivity(): SalesTaskOutletAddActivity

    @ContributesAndroidInjector(modules = [SalesVisitFaceRecognitionActivityModule::class])
    abstract fun bindSalesVisitFaceRecognitionActivity(): SalesVisitFaceRecognitionActivity

    @ContributesAndroidInjector(modules = [SettingActivityModule::class])
    abstract fun bindSettingActivity(): SettingActivity

    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [TermActivityModule::class])
    abstract fun bindTermActivity(): TermActivity

    /**
     * An injected class with no method here fails at runtime in AndroidInjection, because no
     * injector factory is bound for it.
     */
    @ContributesAndroidInjector(modules = [VisitDetailActivityModule::class])
    abstract fun bindVisitDetailActivity(): VisitDetailActivity

    /**
     * No modules: this and the next three activities see only AppComponent's bindings, so their
     * view model map holds just the entries bound at that level.
     */
    @ContributesAndroidInjector
    abstract fun bindCameraPermissionActivity(): CameraPermissionActivity

    @ContributesAndroidInjector
    abstract fun bindReksoSurveyHistoryActivity(): ReksoSurveyHistoryActivity

    @ContributesAndroidInjector
    abstract fun bindMedisendReportActivity(): MedisendReportActivity

    @ContributesAndroidInjector
    abstract fun bindSalesTaskOutletDetailActivity(): SalesTaskOutletDetailActivity

    /**
     * A BroadcastReceiver gets a subcomponent the same way; its fields stay unset until the
     * receiver requests injection, as AndroidInjection.inject(this, context) or
     * DaggerBroadcastReceiver does in onReceive.
     */
    @ContributesAndroidInjector
    abstract fun bindReportReceiver(): ReportReceiver
}
