/*
 * Produces SalesTaskReportViewModel instances from five providers. get() resolves the two api
 * services and passes them to the constructor through newInstance. It then sets session, Gson and
 * database with the base view-model injector before returning, so each call gives a new, fully
 * injected view model.
 */
package velsadex.apps.hr.ui.salestask.report;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskReportViewModel_Factory implements Factory<SalesTaskReportViewModel> {

  /**
   * Provides the plain ApiService, which is passed as the first constructor argument, ahead of the
   * ApiServiceST provider held next.
   */
  private final Provider<ApiService> _apiServiceProvider;

  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskReportViewModel_Factory(
      Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this._apiServiceProvider = _apiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskReportViewModel get() {
    SalesTaskReportViewModel instance =
        newInstance(_apiServiceProvider.get(), apiServiceProvider.get());
    // These three fields are written only after construction, so the constructor must not read
    // them and can use only the two services.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesTaskReportViewModel_Factory create(
      Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskReportViewModel_Factory(
        _apiServiceProvider, apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Takes services that are already resolved, so it can build a view model without any provider.
   * The base fields stay unset until they are injected separately.
   */
  public static SalesTaskReportViewModel newInstance(
      ApiService _apiService, ApiServiceST apiService) {
    return new SalesTaskReportViewModel(_apiService, apiService);
  }
}
