/*
 * Creates SalesVisitHomeViewModel objects for Dagger. In get(), the ApiServiceSV and
 * SalesVisitCheckInDataDao providers feed the constructor through newInstance. After that, the
 * Session, Gson and VelsadexDatabase providers are resolved and passed to
 * BaseViewModel_MembersInjector. Providers are only stored by the constructor and create(), never
 * resolved there.
 */
package velsadex.apps.hr.ui.salesvisit.home;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitHomeViewModel_Factory implements Factory<SalesVisitHomeViewModel> {
  /**
   * Despite its name, this field supplies ApiServiceSV, which newInstance receives as its
   * apiService parameter.
   */
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitHomeViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesVisitHomeViewModel get() {
    // Both constructor dependencies are resolved on every call, service before DAO, and a new view
    // model is returned each time.
    SalesVisitHomeViewModel instance = newInstance(apiServiceProvider.get(), salesVisitCheckInDataDaoProvider.get());
    // Runs after construction, so the SalesVisitHomeViewModel constructor cannot use the session,
    // Gson or database these calls supply.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Argument order is service, DAO, session, Gson, database and must line up with the
   * constructor's parameters.
   */
  public static SalesVisitHomeViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitHomeViewModel_Factory(apiServiceProvider, salesVisitCheckInDataDaoProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Covers only the constructor step; an instance built here gets nothing from
   * BaseViewModel_MembersInjector.
   */
  public static SalesVisitHomeViewModel newInstance(ApiServiceSV apiService,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    return new SalesVisitHomeViewModel(apiService, salesVisitCheckInDataDao);
  }
}
