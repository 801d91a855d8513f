/*
 * Builds SalesVisitAddViewModel objects for Dagger. The constructor keeps five providers. Each
 * get() call passes the API service and product repository into the constructor, then sets the
 * session, Gson and database on the new object through BaseViewModel_MembersInjector. Nothing is
 * cached, so every get() returns a fresh view model.
 */
package velsadex.apps.hr.ui.salesvisit.sales.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository;

public final class SalesVisitAddViewModel_Factory implements Factory<SalesVisitAddViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitAddViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitProductRepositoryProvider = salesVisitProductRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Construction comes before field injection, so the view model's constructor cannot rely on the
   * session, Gson or database; they stay unset until the three inject calls below run. Whether
   * repeated calls share those dependencies depends on the scope behind each provider.
   */
  @Override
  public SalesVisitAddViewModel get() {
    SalesVisitAddViewModel instance = newInstance(apiServiceProvider.get(), salesVisitProductRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitAddViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitAddViewModel_Factory(apiServiceProvider, salesVisitProductRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Calls the constructor only, so a view model made here directly has none of the base-class
   * fields that get() sets afterwards.
   */
  public static SalesVisitAddViewModel newInstance(ApiServiceSV apiService,
      SalesVisitProductRepository salesVisitProductRepository) {
    return new SalesVisitAddViewModel(apiService, salesVisitProductRepository);
  }
}
