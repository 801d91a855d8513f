/*
 * Builds a LeaveAddViewModel through Dagger's Factory interface. The constructor, or the static
 * create method, stores seven providers. Each get() call takes one value from every provider and
 * passes the API service and the leave, leave-category and user repositories to the view model's
 * constructor. It then sets the session, Gson and database through BaseViewModel_MembersInjector.
 * Construction always comes before member injection, so the view model's constructor runs before
 * this class has set those three base members.
 */
package velsadex.apps.hr.ui.leave.add;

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

public final class LeaveAddViewModel_Factory implements Factory<LeaveAddViewModel> {
  /**
   * The providers are only stored when the factory is built, and none is asked for a value until
   * get() runs. Each get() therefore resolves every dependency again rather than reusing values
   * captured at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LeaveRepository> leaveRepositoryProvider;

  private final Provider<LeaveCategoryRepository> leaveCategoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public LeaveAddViewModel_Factory(Provider<ApiService> apiServiceProvider,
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
  public LeaveAddViewModel get() {
    // newInstance calls new, so every get() returns a separate view model object, whatever the
    // providers hand back.
    LeaveAddViewModel instance = newInstance(apiServiceProvider.get(), leaveRepositoryProvider.get(), leaveCategoryRepositoryProvider.get(), userRepositoryProvider.get());
    // The session, Gson and database are set only after the constructor has returned, so code in
    // the LeaveAddViewModel constructor cannot rely on them being set by this factory.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static LeaveAddViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveCategoryRepository> leaveCategoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new LeaveAddViewModel_Factory(apiServiceProvider, leaveRepositoryProvider, leaveCategoryRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from its four constructor dependencies only and leaves session, Gson and
   * database unset here. A caller that uses it directly must inject those three, as get() does.
   */
  public static LeaveAddViewModel newInstance(ApiService apiService,
      LeaveRepository leaveRepository, LeaveCategoryRepository leaveCategoryRepository,
      UserRepository userRepository) {
    return new LeaveAddViewModel(apiService, leaveRepository, leaveCategoryRepository, userRepository);
  }
}
