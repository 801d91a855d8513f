/*
 * Creates SalesVisitFaceRecognitionViewModel objects for Dagger. Seven providers are stored and
 * resolved only when get() runs. Four of them, ApiService, ApiServiceSV, SalesVisitCheckInDataDao
 * and UserRepository, become constructor arguments through newInstance. The remaining three,
 * Session, Gson and VelsadexDatabase, are set afterwards through BaseViewModel_MembersInjector.
 * Every object is produced by one path: construction, then member injection.
 */
package velsadex.apps.hr.ui.salesvisit.facerec;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class SalesVisitFaceRecognitionViewModel_Factory implements Factory<SalesVisitFaceRecognitionViewModel> {
  /**
   * Supplies ApiService, a different type from the ApiServiceSV held in the next field; the
   * constructor receives both.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceSV> apiServiceSVProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitFaceRecognitionViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceSV> apiServiceSVProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceSVProvider = apiServiceSVProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesVisitFaceRecognitionViewModel get() {
    // Java evaluates arguments left to right, so the four providers are resolved in the order
    // apiService, apiServiceSV, check-in DAO, user repository, each once per get() call.
    SalesVisitFaceRecognitionViewModel instance = newInstance(apiServiceProvider.get(), apiServiceSVProvider.get(), salesVisitCheckInDataDaoProvider.get(), userRepositoryProvider.get());
    // The base-class values come after construction, so the constructor body sees only the four
    // arguments above.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps all seven providers unresolved inside a new factory; the
   * parameter order must match the constructor's.
   */
  public static SalesVisitFaceRecognitionViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceSV> apiServiceSVProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitFaceRecognitionViewModel_Factory(apiServiceProvider, apiServiceSVProvider, salesVisitCheckInDataDaoProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from its four constructor dependencies only; session, Gson and database
   * are not supplied on this path.
   */
  public static SalesVisitFaceRecognitionViewModel newInstance(ApiService apiService,
      ApiServiceSV apiServiceSV, SalesVisitCheckInDataDao salesVisitCheckInDataDao,
      UserRepository userRepository) {
    return new SalesVisitFaceRecognitionViewModel(apiService, apiServiceSV, salesVisitCheckInDataDao, userRepository);
  }
}
