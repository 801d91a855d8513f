/*
 * Supplies MedisendHistoryViewModel instances. Each get() call reads the API service provider to
 * construct the view model, then reads the session, Gson and database providers and writes those
 * values in through BaseViewModel_MembersInjector. No instance is kept between calls, so every
 * get() returns a freshly constructed object with all four dependencies set.
 */
package velsadex.apps.hr.ui.medisend.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendHistoryViewModel_Factory implements Factory<MedisendHistoryViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendHistoryViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendHistoryViewModel get() {
    // Construction comes before member injection, so session, gson and database are still unset
    // while the MedisendHistoryViewModel constructor runs.
    MedisendHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendHistoryViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static MedisendHistoryViewModel newInstance(ApiServiceMS apiService) {
    // Only the API service goes in here. A caller that uses this directly has to set session, gson
    // and database itself, as get() does.
    return new MedisendHistoryViewModel(apiService);
  }
}
