/*
 * Supplies SalesVisitHistoryViewModel objects: get() builds one from the API service alone, then
 * sets the session, Gson and database on it through BaseViewModel_MembersInjector, producing a new
 * instance on every call.
 */
package velsadex.apps.hr.ui.salesvisit.sales.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesVisitHistoryViewModel_Factory implements Factory<SalesVisitHistoryViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitHistoryViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The three inject calls must follow newInstance because they write into the already built
   * object; a constructor that read those base fields would see them unset.
   */
  @Override
  public SalesVisitHistoryViewModel get() {
    SalesVisitHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitHistoryViewModel_Factory create(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This constructor-only path is used by get(); callers who use it directly get an object without
   * a session, Gson or database.
   */
  public static SalesVisitHistoryViewModel newInstance(ApiServiceSV apiService) {
    return new SalesVisitHistoryViewModel(apiService);
  }
}
