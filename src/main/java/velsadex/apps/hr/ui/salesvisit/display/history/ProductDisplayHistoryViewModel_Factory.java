/*
 * Creates ProductDisplayHistoryViewModel objects for Dagger in two stages. First the ApiServiceSV
 * provider feeds the constructor, through newInstance. Then the Session, Gson and VelsadexDatabase
 * providers are resolved and passed to BaseViewModel_MembersInjector. The four providers are held
 * unresolved, and the create() path and the public constructor yield the same kind of factory.
 */
package velsadex.apps.hr.ui.salesvisit.display.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ProductDisplayHistoryViewModel_Factory implements Factory<ProductDisplayHistoryViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ProductDisplayHistoryViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDisplayHistoryViewModel get() {
    // No provider is resolved until this point, and each get() produces a separate view model.
    ProductDisplayHistoryViewModel instance = newInstance(apiServiceProvider.get());
    // Member injection follows construction, so the history view model's constructor runs before
    // these three values are supplied.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is looked up until get() is called on the returned
   * factory.
   */
  public static ProductDisplayHistoryViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ProductDisplayHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Uses the constructor alone and skips the base-class member injection that get() performs.
   */
  public static ProductDisplayHistoryViewModel newInstance(ApiServiceSV apiService) {
    return new ProductDisplayHistoryViewModel(apiService);
  }
}
