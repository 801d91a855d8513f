/*
 * Builds a new SalesVisitDashboardViewModel on every get call. The SV API service is the only
 * constructor argument. The session, Gson and database are written into the finished object by
 * BaseViewModel_MembersInjector, so code in the view model's constructor cannot rely on those
 * three. Each get asks every provider once, in the order shown.
 */
package velsadex.apps.hr.ui.salesvisit.dashboard;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesVisitDashboardViewModel_Factory implements Factory<SalesVisitDashboardViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitDashboardViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesVisitDashboardViewModel get() {
    // The instance is created before the three base-class injections, because those injections
    // assign fields on an object that already exists.
    SalesVisitDashboardViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitDashboardViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitDashboardViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Creates the view model from the API service alone and skips the session, Gson and database
   * injection that get performs afterwards, so a direct caller must provide those separately.
   */
  public static SalesVisitDashboardViewModel newInstance(ApiServiceSV apiService) {
    return new SalesVisitDashboardViewModel(apiService);
  }
}
