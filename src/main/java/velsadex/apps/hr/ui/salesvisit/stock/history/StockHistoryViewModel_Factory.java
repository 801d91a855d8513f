/*
 * Supplies StockHistoryViewModel objects: get() builds one from the API service, then sets the
 * session, Gson and database on it via BaseViewModel_MembersInjector, returning a new object on
 * every call.
 */
package velsadex.apps.hr.ui.salesvisit.stock.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class StockHistoryViewModel_Factory implements Factory<StockHistoryViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public StockHistoryViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every call resolves all four providers again. Field injection runs only after the constructor
   * returns, so the base fields are unset during construction.
   */
  @Override
  public StockHistoryViewModel get() {
    StockHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static StockHistoryViewModel_Factory create(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new StockHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This constructor-only path returns an object with no session, Gson or database until the
   * injector calls in get() set them.
   */
  public static StockHistoryViewModel newInstance(ApiServiceSV apiService) {
    return new StockHistoryViewModel(apiService);
  }
}
