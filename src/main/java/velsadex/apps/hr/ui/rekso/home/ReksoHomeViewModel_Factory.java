/*
 * Produces ReksoHomeViewModel objects for Dagger, each built with an ApiServiceRKS and then given
 * the session, Gson and database through BaseViewModel_MembersInjector. Nothing is cached here:
 * every get call constructs a new ViewModel and pulls one value from each of its four providers.
 */
package velsadex.apps.hr.ui.rekso.home;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceRKS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ReksoHomeViewModel_Factory implements Factory<ReksoHomeViewModel> {
  private final Provider<ApiServiceRKS> apiServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VelsadexDatabase> databaseProvider;

  public ReksoHomeViewModel_Factory(Provider<ApiServiceRKS> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReksoHomeViewModel get() {
    // Only the API service goes through the constructor; the other three values arrive after it
    // returns, so the constructor cannot read them.
    ReksoHomeViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ReksoHomeViewModel_Factory create(Provider<ApiServiceRKS> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReksoHomeViewModel_Factory(apiServiceProvider,  sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Constructs the ViewModel with the service only; session, Gson and database are left for the
   * caller to set.
   */
  public static ReksoHomeViewModel newInstance(ApiServiceRKS apiService) {
    return new ReksoHomeViewModel(apiService);
  }
}
