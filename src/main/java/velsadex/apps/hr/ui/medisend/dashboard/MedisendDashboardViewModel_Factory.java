/*
 * Builds a MedisendDashboardViewModel on demand. get() takes an ApiServiceMS from its provider for
 * the constructor, then sets the session, Gson and database fields through
 * BaseViewModel_MembersInjector before returning the view model. The four providers are fixed when
 * the factory is made and are read again on every get(), and each call constructs a new view
 * model.
 */
package velsadex.apps.hr.ui.medisend.dashboard;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendDashboardViewModel_Factory implements Factory<MedisendDashboardViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendDashboardViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendDashboardViewModel get() {
    // The constructor runs first and the three fields below are set only afterwards, so the view
    // model's constructor cannot rely on session, gson or database.
    MedisendDashboardViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendDashboardViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    // Builds the same factory as the constructor, with the four providers passed through in the
    // same order.
    return new MedisendDashboardViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static MedisendDashboardViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendDashboardViewModel(apiService);
  }
}
