/*
 * Produces MedisendReportViewModel objects. get() passes an ApiServiceMS to the constructor via
 * newInstance and afterwards fills the session, Gson and database fields through
 * BaseViewModel_MembersInjector. Providers are held without being queried when the factory is
 * built, and every get() returns a new view model built from one value per provider.
 */
package velsadex.apps.hr.ui.medisend.report;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendReportViewModel_Factory implements Factory<MedisendReportViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendReportViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendReportViewModel get() {
    MedisendReportViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendReportViewModel_Factory create(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendReportViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Takes only the constructor argument, so a view model made here directly, outside get(), is
   * left with session, gson and database unset unless the caller injects them.
   */
  public static MedisendReportViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendReportViewModel(apiService);
  }
}
