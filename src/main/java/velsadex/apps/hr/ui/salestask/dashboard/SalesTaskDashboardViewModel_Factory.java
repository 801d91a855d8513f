/*
 * Supplies SalesTaskDashboardViewModel objects. It holds providers for the ApiServiceST client and
 * the three base-class dependencies. On each get() call it builds the view model around the
 * ApiServiceST instance, then fills in the session, Gson and database fields. Construction must
 * come first, because the injector writes into an existing instance.
 */
package velsadex.apps.hr.ui.salestask.dashboard;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskDashboardViewModel_Factory implements Factory<SalesTaskDashboardViewModel> {
  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskDashboardViewModel_Factory(Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskDashboardViewModel get() {
    // Only the ApiServiceST instance reaches the constructor, so code running in the constructor
    // sees none of the fields injected on the following lines.
    SalesTaskDashboardViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // A new view model is returned for every call, since nothing is cached between calls.
    return instance;
  }

  public static SalesTaskDashboardViewModel_Factory create(
      Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskDashboardViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static SalesTaskDashboardViewModel newInstance(ApiServiceST apiService) {
    // Direct construction with no field injection.
    return new SalesTaskDashboardViewModel(apiService);
  }
}
