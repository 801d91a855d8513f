/*
 * Supplies SalesTaskHistoryViewModel objects built around an ApiServiceST client. The factory
 * keeps four providers and reads them only when get() runs. Each get() call constructs a new view
 * model with the client, then injects session, Gson and database into it through the shared
 * BaseViewModel injector.
 */
package velsadex.apps.hr.ui.salestask.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskHistoryViewModel_Factory implements Factory<SalesTaskHistoryViewModel> {
  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskHistoryViewModel_Factory(Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskHistoryViewModel get() {
    // The client from the provider is the sole constructor argument; the base fields are not yet
    // set by this factory while the constructor runs.
    SalesTaskHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // Nothing is cached here, so every call returns a newly built object.
    return instance;
  }

  public static SalesTaskHistoryViewModel_Factory create(
      Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    // Wraps the constructor and keeps the provider order unchanged.
    return new SalesTaskHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static SalesTaskHistoryViewModel newInstance(ApiServiceST apiService) {
    // Constructs the view model without injecting the session, Gson or database.
    return new SalesTaskHistoryViewModel(apiService);
  }
}
