/*
 * Supplies LeaveDetailViewModel instances to Dagger. It holds five providers: two for the
 * constructor arguments (the API service and the leave repository) and three for the base members.
 * get() constructs the object first and then sets session, Gson and database through
 * BaseViewModel_MembersInjector, in that order.
 */
package velsadex.apps.hr.ui.leave.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.leave.LeaveRepository;

public final class LeaveDetailViewModel_Factory implements Factory<LeaveDetailViewModel> {
  /**
   * No provider is queried until get() runs, so building this factory resolves no dependency.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LeaveRepository> leaveRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public LeaveDetailViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LeaveDetailViewModel get() {
    // Every call constructs a new view model with a fresh get() on both constructor providers.
    LeaveDetailViewModel instance = newInstance(apiServiceProvider.get(), leaveRepositoryProvider.get());
    // Injection happens after construction, so the LeaveDetailViewModel constructor runs before
    // this factory sets these base members.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static LeaveDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new LeaveDetailViewModel_Factory(apiServiceProvider, leaveRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Returns an object with only the API service and leave repository set by this method. The
   * session, Gson and database still need injecting, which get() does next.
   */
  public static LeaveDetailViewModel newInstance(ApiService apiService,
      LeaveRepository leaveRepository) {
    return new LeaveDetailViewModel(apiService, leaveRepository);
  }
}
