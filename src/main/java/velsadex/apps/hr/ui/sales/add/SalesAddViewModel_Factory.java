/*
 * Builds SalesAddViewModel instances on demand from seven providers. get passes the API service
 * and the sales, product variant and user repositories to the constructor through newInstance. It
 * then writes session, gson and database through BaseViewModel_MembersInjector. Because of that
 * split, the constructor can use the service and the three repositories but not the three
 * field-injected values, which are set only after it returns. Each get call makes a new view model
 * and calls every provider again.
 */
package velsadex.apps.hr.ui.sales.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.sales.SalesRepository;
import velsadex.apps.hr.data.room.sales.product.ProductVariantRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class SalesAddViewModel_Factory implements Factory<SalesAddViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<ProductVariantRepository> productVariantRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  /**
   * The constructor only stores the providers. No provider is called until get runs, so building
   * the factory creates no dependency.
   */
  public SalesAddViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<ProductVariantRepository> productVariantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.productVariantRepositoryProvider = productVariantRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesAddViewModel get() {
    // Constructor arguments are taken in the order service, sales, product variant, user, which
    // matches newInstance's parameter list.
    SalesAddViewModel instance = newInstance(apiServiceProvider.get(), salesRepositoryProvider.get(), productVariantRepositoryProvider.get(), userRepositoryProvider.get());
    // Field injection runs on the finished object, in the same session, gson, database order as
    // MasterDataSurveyViewModel_Factory.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, taking the same seven providers.
   */
  public static SalesAddViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<ProductVariantRepository> productVariantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesAddViewModel_Factory(apiServiceProvider, salesRepositoryProvider, productVariantRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Static constructor wrapper. Its result lacks session, gson and database until a caller injects
   * them.
   */
  public static SalesAddViewModel newInstance(ApiService apiService,
      SalesRepository salesRepository, ProductVariantRepository productVariantRepository,
      UserRepository userRepository) {
    return new SalesAddViewModel(apiService, salesRepository, productVariantRepository, userRepository);
  }
}
