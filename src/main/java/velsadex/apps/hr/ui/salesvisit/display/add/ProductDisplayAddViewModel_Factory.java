/*
 * Builds a new ProductDisplayAddViewModel on every get call. The SV API service and the product
 * repository both go in through the constructor. The session, Gson and database are set later by
 * BaseViewModel_MembersInjector, so the constructor can use the first two but not the other three.
 * Each get asks all five providers once: the two constructor providers first, then the three
 * member providers.
 */
package velsadex.apps.hr.ui.salesvisit.display.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository;

public final class ProductDisplayAddViewModel_Factory implements Factory<ProductDisplayAddViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ProductDisplayAddViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitProductRepositoryProvider = salesVisitProductRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDisplayAddViewModel get() {
    // The API service and the repository are resolved before the constructor runs and are passed
    // in that order, which matches newInstance's parameter list. Only after construction can the
    // base injector write the remaining fields.
    ProductDisplayAddViewModel instance = newInstance(apiServiceProvider.get(), salesVisitProductRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ProductDisplayAddViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new ProductDisplayAddViewModel_Factory(apiServiceProvider, salesVisitProductRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Needs only the two constructor dependencies. A view model built here has not had the session,
   * Gson or database injected, so a direct caller must set them.
   */
  public static ProductDisplayAddViewModel newInstance(ApiServiceSV apiService,
      SalesVisitProductRepository salesVisitProductRepository) {
    return new ProductDisplayAddViewModel(apiService, salesVisitProductRepository);
  }
}
