/*
 * Supplies SalesHistoryViewModel objects. The API service and sales repository go into the
 * constructor, and the session, Gson and database are set afterwards through the shared
 * BaseViewModel injector. Providers are stored at construction and read only inside get(), so
 * building the factory creates none of these dependencies. The static create() and newInstance()
 * methods offer the same two steps separately: creating the factory, and constructing the view
 * model without the field injections.
 */
package velsadex.apps.hr.ui.sales.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.sales.SalesRepository;

public final class SalesHistoryViewModel_Factory implements Factory<SalesHistoryViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesHistoryViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SalesRepository> salesRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesHistoryViewModel get() {
    // The arguments follow the constructor's order, API service then repository, and each comes
    // from a new provider call.
    SalesHistoryViewModel instance = newInstance(apiServiceProvider.get(), salesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // Nothing is cached here, so each get() call returns a separate view model, with all three
    // base fields set by then.
    return instance;
  }

  public static SalesHistoryViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SalesRepository> salesRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesHistoryViewModel_Factory(apiServiceProvider, salesRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static SalesHistoryViewModel newInstance(ApiService apiService,
      SalesRepository salesRepository) {
    // Skips the field injections, leaving session, Gson and database for the caller to provide.
    return new SalesHistoryViewModel(apiService, salesRepository);
  }
}
