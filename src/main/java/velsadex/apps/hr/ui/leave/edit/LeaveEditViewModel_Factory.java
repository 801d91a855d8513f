/*
 * Creates LeaveEditViewModel objects for Dagger from seven stored providers. On each get() it
 * pulls one value from every provider and hands the API service and the leave, leave-category and
 * user repositories to the constructor through newInstance. It then sets session, Gson and
 * database with BaseViewModel_MembersInjector. This dependency set and call order match the
 * add-leave factory, so the two view models are wired the same way.
 */
package velsadex.apps.hr.ui.leave.edit;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.leave.LeaveRepository;
import velsadex.apps.hr.data.room.leave.category.LeaveCategoryRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class LeaveEditViewModel_Factory implements Factory<LeaveEditViewModel> {
  /**
   * The providers are only held here, and each is read once per get() call, never in the
   * constructor.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LeaveRepository> leaveRepositoryProvider;

  private final Provider<LeaveCategoryRepository> leaveCategoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public LeaveEditViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveCategoryRepository> leaveCategoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.leaveCategoryRepositoryProvider = leaveCategoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LeaveEditViewModel get() {
    // The constructor parameter order is API service, leave repository, leave-category repository,
    // user repository, matching newInstance. Each get() yields a distinct instance because
    // newInstance always uses new.
    LeaveEditViewModel instance = newInstance(apiServiceProvider.get(), leaveRepositoryProvider.get(), leaveCategoryRepositoryProvider.get(), userRepositoryProvider.get());
    // These three setter calls follow construction. Any use of session, Gson or database inside
    // the LeaveEditViewModel constructor would run before this factory assigns them.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static LeaveEditViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveCategoryRepository> leaveCategoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new LeaveEditViewModel_Factory(apiServiceProvider, leaveRepositoryProvider, leaveCategoryRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Constructs the view model without touching the base members. Code calling this directly rather
   * than get() has to inject session, Gson and database itself.
   */
  public static LeaveEditViewModel newInstance(ApiService apiService,
      LeaveRepository leaveRepository, LeaveCategoryRepository leaveCategoryRepository,
      UserRepository userRepository) {
    return new LeaveEditViewModel(apiService, leaveRepository, leaveCategoryRepository, userRepository);
  }
}
