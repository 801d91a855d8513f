/*
 * Builds FaceRecognitionViewModel objects for Dagger from seven providers. Four of them feed the
 * constructor: the ApiService and the user schedule, user session and user repositories. The other
 * three feed the members that BaseViewModel_MembersInjector sets afterwards. Every get() call asks
 * each provider again and constructs a fresh view model, while create() wraps the providers in a
 * factory and newInstance() builds the bare object.
 */
package velsadex.apps.hr.ui.facerec;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository;
import velsadex.apps.hr.data.room.usersession.UserSessionRepository;

public final class FaceRecognitionViewModel_Factory implements Factory<FaceRecognitionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserScheduleRepository> userScheduleRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public FaceRecognitionViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserScheduleRepository> userScheduleRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userScheduleRepositoryProvider = userScheduleRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FaceRecognitionViewModel get() {
    // All four arguments are passed by position, but their types all differ, so swapping two of
    // them fails to compile rather than wiring the wrong repository.
    FaceRecognitionViewModel instance = newInstance(apiServiceProvider.get(), userScheduleRepositoryProvider.get(), userSessionRepositoryProvider.get(), userRepositoryProvider.get());
    // Session, Gson and database are injected after construction, so they are unset while the
    // FaceRecognitionViewModel constructor runs and any setup that needs them must happen later.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so a provider that fails
   * surfaces then and not here.
   */
  public static FaceRecognitionViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserScheduleRepository> userScheduleRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new FaceRecognitionViewModel_Factory(apiServiceProvider, userScheduleRepositoryProvider, userSessionRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Constructs the view model without the three base members, so code calling it directly must
   * inject them itself to match what get() returns.
   */
  public static FaceRecognitionViewModel newInstance(ApiService apiService,
      UserScheduleRepository userScheduleRepository,
      UserSessionRepository userSessionRepository, UserRepository userRepository) {
    return new FaceRecognitionViewModel(apiService, userScheduleRepository, userSessionRepository, userRepository);
  }
}
