/*
 * Creates ProductDisplayDetailViewModel objects for Dagger. The providers are stored when the
 * factory is built and are only resolved inside get(). Each get() passes the ApiServiceSV to the
 * view model's constructor, then hands Session, Gson and VelsadexDatabase to
 * BaseViewModel_MembersInjector. Construction has to come first because member injection needs an
 * existing instance.
 */
package velsadex.apps.hr.ui.salesvisit.display.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ProductDisplayDetailViewModel_Factory implements Factory<ProductDisplayDetailViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ProductDisplayDetailViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDisplayDetailViewModel get() {
    // Every call builds a fresh view model, and the providers are consulted only at this point.
    ProductDisplayDetailViewModel instance = newInstance(apiServiceProvider.get());
    // These three values arrive after the constructor has returned, so code that runs inside the
    // constructor cannot count on them yet.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ProductDisplayDetailViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ProductDisplayDetailViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Runs only the constructor step, so the result gets no session, Gson or database from this
   * method.
   */
  public static ProductDisplayDetailViewModel newInstance(ApiServiceSV apiService) {
    return new ProductDisplayDetailViewModel(apiService);
  }
}
