/*
 * Creates MedisendHomeViewModel objects. get() constructs the view model with an ApiServiceMS from
 * its provider, then calls BaseViewModel_MembersInjector three times to set the session, Gson and
 * database. Each call yields a new instance, and the factory itself holds only the four providers
 * given at construction.
 */
package velsadex.apps.hr.ui.medisend.home;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendHomeViewModel_Factory implements Factory<MedisendHomeViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendHomeViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendHomeViewModel get() {
    // Member injection follows construction, so the MedisendHomeViewModel constructor sees only
    // apiService. The other three fields are filled on the next lines.
    MedisendHomeViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendHomeViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendHomeViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Plain construction with the API service. The session, gson and database fields stay unset
   * unless the caller injects them afterwards.
   */
  public static MedisendHomeViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendHomeViewModel(apiService);
  }
}
