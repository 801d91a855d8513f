/*
 * Builds SalesTaskOutletViewModel instances. get() constructs the view model with an ApiServiceST
 * through newInstance, then sets its session, Gson and database through the base view-model
 * injector. create wraps four providers, and each get() resolves all of them again, so every call
 * yields a new view model.
 */
package velsadex.apps.hr.ui.salestask.outlet.list;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskOutletViewModel_Factory implements Factory<SalesTaskOutletViewModel> {

  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskOutletViewModel_Factory(
      Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskOutletViewModel get() {
    // Session, gson and database are assigned only after the constructor returns, so the view
    // model's constructor sees them unset and can rely only on the api service.
    SalesTaskOutletViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesTaskOutletViewModel_Factory create(
      Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskOutletViewModel_Factory(
        apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from an api service that is already resolved, without touching any
   * provider or setting the base fields.
   */
  public static SalesTaskOutletViewModel newInstance(ApiServiceST apiService) {
    return new SalesTaskOutletViewModel(apiService);
  }
}
