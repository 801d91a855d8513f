/*
 * Builds HomeViewModel objects for Dagger from thirteen providers. Ten of them supply the
 * constructor: the ApiService, eight repositories and WorkManager. The other three supply the
 * Session, Gson and VelsadexDatabase that BaseViewModel_MembersInjector sets afterwards. create()
 * stores the providers in a factory, get() resolves every provider and assembles a new view model
 * on each call, and newInstance() performs only the constructor step. Adding a dependency to
 * HomeViewModel means adding a field, a parameter to the constructor and to create(), and an
 * argument in get() and newInstance(), all in matching positions.
 */
package velsadex.apps.hr.ui.home;

import androidx.work.WorkManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.company.CompanyRepository;
import velsadex.apps.hr.data.room.holiday.HolidayRepository;
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository;
import velsadex.apps.hr.data.room.notification.NotificationRepository;
import velsadex.apps.hr.data.room.office.OfficeRepository;
import velsadex.apps.hr.data.room.user.UserRepository;
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository;
import velsadex.apps.hr.data.room.usersession.UserSessionRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserScheduleRepository> userScheduleRepositoryProvider;

  private final Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider;

  private final Provider<OfficeRepository> officeRepositoryProvider;

  private final Provider<HolidayRepository> holidayRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * WorkManager is the one constructor dependency that comes from androidx rather than from the
   * app's own api and data packages.
   */
  private final Provider<WorkManager> workManagerProvider;

  /**
   * These last three providers are not passed to the constructor; they feed member injection in
   * get().
   */
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  /**
   * Holds the providers without calling them, and its parameter order is the order create()
   * forwards, so the two must stay aligned.
   */
  public HomeViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserScheduleRepository> userScheduleRepositoryProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<HolidayRepository> holidayRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userScheduleRepositoryProvider = userScheduleRepositoryProvider;
    this.leaveQuotaRepositoryProvider = leaveQuotaRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.holidayRepositoryProvider = holidayRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // All ten constructor dependencies are fetched in one expression each time get() runs. Java
    // evaluates arguments left to right, so a provider that throws stops the later ones from being
    // queried and no view model is built.
    HomeViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get(), userSessionRepositoryProvider.get(), userScheduleRepositoryProvider.get(), leaveQuotaRepositoryProvider.get(), officeRepositoryProvider.get(), holidayRepositoryProvider.get(), notificationRepositoryProvider.get(), companyRepositoryProvider.get(), workManagerProvider.get());
    // Member injection follows construction, so the session, Gson and database are unset inside
    // the HomeViewModel constructor and are available only afterwards.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all thirteen providers unchanged to the constructor.
   */
  public static HomeViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserScheduleRepository> userScheduleRepositoryProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<HolidayRepository> holidayRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new HomeViewModel_Factory(apiServiceProvider, userRepositoryProvider, userSessionRepositoryProvider, userScheduleRepositoryProvider, leaveQuotaRepositoryProvider, officeRepositoryProvider, holidayRepositoryProvider, notificationRepositoryProvider, companyRepositoryProvider, workManagerProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * The ten parameter types are all distinct, so passing them in the wrong order fails to compile
   * rather than wiring the wrong repository. The returned object still lacks the three base
   * members.
   */
  public static HomeViewModel newInstance(ApiService apiService, UserRepository userRepository,
      UserSessionRepository userSessionRepository, UserScheduleRepository userScheduleRepository,
      LeaveQuotaRepository leaveQuotaRepository, OfficeRepository officeRepository,
      HolidayRepository holidayRepository, NotificationRepository notificationRepository,
      CompanyRepository companyRepository, WorkManager workManager) {
    return new HomeViewModel(apiService, userRepository, userSessionRepository, userScheduleRepository, leaveQuotaRepository, officeRepository, holidayRepository, notificationRepository, companyRepository, workManager);
  }
}
