/*
 * Creates StockAddViewModel objects. The constructor stores six providers, and get() reads three
 * of them for constructor arguments and the other three for fields set afterwards by
 * BaseViewModel_MembersInjector. create() and the public constructor produce the same factory, and
 * newInstance() holds the only constructor call.
 */
package velsadex.apps.hr.ui.salesvisit.stock.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository;
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategoryRepository;

/**
 * Provider fields are read lazily: none is resolved when the factory is built, only when get()
 * runs, and each get() asks each provider again.
 */
public final class StockAddViewModel_Factory implements Factory<StockAddViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitProductCategoryRepository> salesVisitProductCategoryRepositoryProvider;

  private final Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public StockAddViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductCategoryRepository> salesVisitProductCategoryRepositoryProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitProductCategoryRepositoryProvider = salesVisitProductCategoryRepositoryProvider;
    this.salesVisitProductRepositoryProvider = salesVisitProductRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds the view model with the API service and both repositories, then sets the session, Gson
   * and database. A new object comes back on every call, and the base fields are still unset while
   * the constructor runs.
   */
  @Override
  public StockAddViewModel get() {
    StockAddViewModel instance = newInstance(apiServiceProvider.get(), salesVisitProductCategoryRepositoryProvider.get(), salesVisitProductRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * This static entry wraps the public constructor and takes the same six providers in the same
   * order.
   */
  public static StockAddViewModel_Factory create(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductCategoryRepository> salesVisitProductCategoryRepositoryProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new StockAddViewModel_Factory(apiServiceProvider, salesVisitProductCategoryRepositoryProvider, salesVisitProductRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This is the only place the constructor is called; an object made here directly lacks the three
   * base fields until BaseViewModel_MembersInjector sets them.
   */
  public static StockAddViewModel newInstance(ApiServiceSV apiService,
      SalesVisitProductCategoryRepository salesVisitProductCategoryRepository,
      SalesVisitProductRepository salesVisitProductRepository) {
    return new StockAddViewModel(apiService, salesVisitProductCategoryRepository, salesVisitProductRepository);
  }
}
