/*
 * Builds HelpViewModel objects for Dagger. get() constructs one from the ApiService provider, then
 * sets the Session, Gson and VelsadexDatabase through BaseViewModel_MembersInjector, and returns a
 * new instance on each call.
 */
package velsadex.apps.hr.ui.help;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public HelpViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // Every provider is asked on each get() call, so whether the ApiService and the other members
    // are shared between view models depends on how those providers are scoped.
    HelpViewModel instance = newInstance(apiServiceProvider.get());
    // Member injection follows construction, so these three values are not yet present inside the
    // HelpViewModel constructor.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static HelpViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new HelpViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Returns an object that lacks the session, Gson and database, because only get() fills them in.
   */
  public static HelpViewModel newInstance(ApiService apiService) {
    return new HelpViewModel(apiService);
  }
}
