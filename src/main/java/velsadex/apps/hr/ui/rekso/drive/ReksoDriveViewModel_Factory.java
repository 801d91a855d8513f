/*
 * Supplies ReksoDriveViewModel instances to Dagger: get builds one around the ApiServiceRKS
 * provider's value and then fills the session, Gson and database fields declared on the base
 * ViewModel. Each get call creates a separate ViewModel and asks each of the four providers once.
 */
package velsadex.apps.hr.ui.rekso.drive;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceRKS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ReksoDriveViewModel_Factory implements Factory<ReksoDriveViewModel> {
  private final Provider<ApiServiceRKS> apiServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VelsadexDatabase> databaseProvider;

  public ReksoDriveViewModel_Factory(Provider<ApiServiceRKS> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReksoDriveViewModel get() {
    // Constructor injection comes first and field injection second, so the ViewModel's constructor
    // runs before session, Gson or database are assigned and must not depend on them.
    ReksoDriveViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; values are taken only inside get.
   */
  public static ReksoDriveViewModel_Factory create(Provider<ApiServiceRKS> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReksoDriveViewModel_Factory(apiServiceProvider,  sessionProvider, gsonProvider, databaseProvider);
  }

  public static ReksoDriveViewModel newInstance(ApiServiceRKS apiService) {
    return new ReksoDriveViewModel(apiService);
  }
}
