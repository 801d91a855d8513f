/*
 * Supplies MerchandiserHistoryViewModel objects to Dagger by combining constructor injection with
 * member injection. The ApiServiceMD provider feeds the constructor. After that, the Session, Gson
 * and VelsadexDatabase providers feed BaseViewModel_MembersInjector. Each get() asks every
 * provider once and returns a freshly constructed view model, so this factory keeps no instance of
 * its own.
 */
package velsadex.apps.hr.ui.merchandiser.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMD;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MerchandiserHistoryViewModel_Factory implements Factory<MerchandiserHistoryViewModel> {
  private final Provider<ApiServiceMD> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MerchandiserHistoryViewModel_Factory(Provider<ApiServiceMD> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MerchandiserHistoryViewModel get() {
    // The API service is fetched and passed to the constructor first, and the base-class fields
    // are set only afterwards, so the constructor cannot rely on the session, Gson or database.
    MerchandiserHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MerchandiserHistoryViewModel_Factory create(
      Provider<ApiServiceMD> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MerchandiserHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Skips the session, Gson and database injections that get() performs.
   */
  public static MerchandiserHistoryViewModel newInstance(ApiServiceMD apiServiceMD) {
    return new MerchandiserHistoryViewModel(apiServiceMD);
  }
}
