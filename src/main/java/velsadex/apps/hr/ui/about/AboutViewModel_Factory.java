/*
 * Constructs AboutViewModel objects, passing an ApiService to the constructor. It then gives the
 * session, Gson and database from its providers to BaseViewModel_MembersInjector. All four
 * providers are read on each get(), and each call builds a new view model.
 */
package velsadex.apps.hr.ui.about;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public AboutViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Construction comes first and the other three values are supplied afterwards, so the
    // AboutViewModel constructor cannot see the session, Gson or database from these providers.
    AboutViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new AboutViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static AboutViewModel newInstance(ApiService apiService) {
    // Builds the object without the session, Gson and database values. A caller using this method
    // directly must supply those values itself.
    return new AboutViewModel(apiService);
  }
}
