/*
 * Builds MedisendOutletViewModel instances for the dependency graph. get() constructs the view
 * model with an ApiServiceMS through newInstance, then sets the session, Gson and database fields
 * through BaseViewModel_MembersInjector. The four providers are only stored when the factory is
 * made and are first asked for values inside get(). Each get() call therefore yields a fresh view
 * model and pulls one value from every provider.
 */
package velsadex.apps.hr.ui.medisend.outlet.list;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendOutletViewModel_Factory implements Factory<MedisendOutletViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendOutletViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendOutletViewModel get() {
    // Construction comes before the three field injections, so the view model's constructor runs
    // while session, gson and database are still unset by this factory.
    MedisendOutletViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendOutletViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendOutletViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static MedisendOutletViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendOutletViewModel(apiService);
  }
}
