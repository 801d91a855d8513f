/*
 * Builds a new SalesVisitLocationViewModel each time get is called. get passes the API service and
 * the check-in DAO to the constructor through newInstance. It then sets the session, Gson and
 * database on the new object through the base view model's injector helpers and returns it. The
 * five providers are fixed when the factory is made and are read again on every call.
 */
package velsadex.apps.hr.ui.salesvisit.location;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitLocationViewModel_Factory implements Factory<SalesVisitLocationViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitLocationViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Construction happens before the three field injections. The session, Gson and database from
   * these providers are therefore not yet in place while the view model's constructor runs.
   */
  @Override
  public SalesVisitLocationViewModel get() {
    SalesVisitLocationViewModel instance = newInstance(apiServiceProvider.get(), salesVisitCheckInDataDaoProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitLocationViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitLocationViewModel_Factory(apiServiceProvider, salesVisitCheckInDataDaoProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * A plain constructor call that needs no providers, for use when both arguments are already at
   * hand. get uses it for the construction step, so a change to the constructor's parameters has
   * to be made here too.
   */
  public static SalesVisitLocationViewModel newInstance(ApiServiceSV apiService,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    return new SalesVisitLocationViewModel(apiService, salesVisitCheckInDataDao);
  }
}
