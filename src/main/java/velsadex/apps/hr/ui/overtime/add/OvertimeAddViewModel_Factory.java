/*
 * Creates OvertimeAddViewModel objects for Dagger in two stages. First, an ApiService taken from
 * its provider is passed to the constructor. Then the Session, Gson and VelsadexDatabase are
 * attached through BaseViewModel_MembersInjector. Every get() call repeats both stages and returns
 * a new object, pulling one value from each of the four stored providers.
 */
package velsadex.apps.hr.ui.overtime.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class OvertimeAddViewModel_Factory implements Factory<OvertimeAddViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public OvertimeAddViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OvertimeAddViewModel get() {
    // Because the injections follow construction, code inside the OvertimeAddViewModel constructor
    // runs before session, Gson and database are set.
    OvertimeAddViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static OvertimeAddViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new OvertimeAddViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from the given service alone, with none of the member injections that
   * get() adds.
   */
  public static OvertimeAddViewModel newInstance(ApiService apiService) {
    return new OvertimeAddViewModel(apiService);
  }
}
