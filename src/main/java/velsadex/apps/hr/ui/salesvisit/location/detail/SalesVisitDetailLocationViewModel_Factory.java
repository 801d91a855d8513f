/*
 * Makes a new SalesVisitDetailLocationViewModel on every get call. The API service and the
 * check-in DAO go into the constructor through newInstance. The session, Gson and database are
 * then set through the base view model's injector helpers. The factory holds its five providers
 * for its whole life and only reads from them.
 */
package velsadex.apps.hr.ui.salesvisit.location.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitDetailLocationViewModel_Factory implements Factory<SalesVisitDetailLocationViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitDetailLocationViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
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
   * Because the three base fields are assigned after newInstance returns, they are not yet set
   * while the constructor runs. A provider that throws stops the call and returns no object.
   */
  @Override
  public SalesVisitDetailLocationViewModel get() {
    SalesVisitDetailLocationViewModel instance = newInstance(apiServiceProvider.get(), salesVisitCheckInDataDaoProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitDetailLocationViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitDetailLocationViewModel_Factory(apiServiceProvider, salesVisitCheckInDataDaoProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from its two constructor arguments only. The caller must then set the
   * session, Gson and database itself, as get does.
   */
  public static SalesVisitDetailLocationViewModel newInstance(ApiServiceSV apiService,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    return new SalesVisitDetailLocationViewModel(apiService, salesVisitCheckInDataDao);
  }
}
