/*
 * Builds a new SalesTaskScheduleViewModel on every get call. The ST API service is passed through
 * the constructor. The session, Gson and database are written afterwards by
 * BaseViewModel_MembersInjector, so none of those three is set yet while the view model's own
 * constructor is running. Each get asks every provider once, in the order shown.
 */
package velsadex.apps.hr.ui.salestask.schedule;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskScheduleViewModel_Factory implements Factory<SalesTaskScheduleViewModel> {
  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskScheduleViewModel_Factory(Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskScheduleViewModel get() {
    // Construction has to come first, because the three member injections below need an existing
    // instance to write into.
    SalesTaskScheduleViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesTaskScheduleViewModel_Factory create(
      Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskScheduleViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Constructs the view model with the API service only and does not inject the session, Gson or
   * database, so any caller that uses this directly has to supply those itself.
   */
  public static SalesTaskScheduleViewModel newInstance(ApiServiceST apiService) {
    return new SalesTaskScheduleViewModel(apiService);
  }
}
