/*
 * Builds EmployeeListViewModel objects for Dagger. get() passes the ApiService from its provider
 * to the constructor, then sets the Session, Gson and VelsadexDatabase through
 * BaseViewModel_MembersInjector. The four providers are kept from construction on and are asked
 * again on every get() call, so each call returns a new view model.
 */
package velsadex.apps.hr.ui.employee;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class EmployeeListViewModel_Factory implements Factory<EmployeeListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public EmployeeListViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmployeeListViewModel get() {
    // The constructor runs first and the three base members are set only afterwards, so the
    // EmployeeListViewModel constructor cannot rely on them.
    EmployeeListViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static EmployeeListViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new EmployeeListViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the bare object with no member injection, so a caller using it directly must set the
   * session, Gson and database itself.
   */
  public static EmployeeListViewModel newInstance(ApiService apiService) {
    return new EmployeeListViewModel(apiService);
  }
}
