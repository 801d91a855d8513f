/*
 * Makes OvertimeHistoryViewModel objects for Dagger. The ApiService provider feeds the
 * constructor, and the Session, Gson and VelsadexDatabase providers are then applied through
 * BaseViewModel_MembersInjector. Each get() call constructs a new view model and reads each of the
 * four providers once, in that order.
 */
package velsadex.apps.hr.ui.overtime.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class OvertimeHistoryViewModel_Factory implements Factory<OvertimeHistoryViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public OvertimeHistoryViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OvertimeHistoryViewModel get() {
    // The service is obtained and passed in before the object exists. The three base fields are
    // written only after construction, so the constructor cannot use them.
    OvertimeHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static OvertimeHistoryViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new OvertimeHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Gives an object with only its constructor dependency; session, Gson and database are left for
   * the caller to set.
   */
  public static OvertimeHistoryViewModel newInstance(ApiService apiService) {
    return new OvertimeHistoryViewModel(apiService);
  }
}
