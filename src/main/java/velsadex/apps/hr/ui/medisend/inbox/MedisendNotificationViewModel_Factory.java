/*
 * Produces MedisendNotificationViewModel instances for the inbox. On each get() it reads the API
 * service provider and constructs the view model, then reads the session, Gson and database
 * providers and assigns them through BaseViewModel_MembersInjector. The factory keeps no view
 * model of its own, so repeated get() calls return separate instances, each with all four
 * dependencies set.
 */
package velsadex.apps.hr.ui.medisend.inbox;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendNotificationViewModel_Factory implements Factory<MedisendNotificationViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendNotificationViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendNotificationViewModel get() {
    // The constructor receives only the API service. The session, gson and database fields are
    // written only after it returns, so constructor code cannot depend on them.
    MedisendNotificationViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendNotificationViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendNotificationViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Used by get() and open to direct callers. The result still lacks the three BaseViewModel
   * fields until something injects them.
   */
  public static MedisendNotificationViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendNotificationViewModel(apiService);
  }
}
