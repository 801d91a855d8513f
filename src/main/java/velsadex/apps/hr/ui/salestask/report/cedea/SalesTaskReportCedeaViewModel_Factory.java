/*
 * Produces SalesTaskReportCedeaViewModel instances. get() resolves the ApiService and ApiServiceST
 * providers and constructs the view model through newInstance. It then injects session, Gson and
 * database through the base view-model injector. create only wraps the five providers, and each
 * get() resolves all of them again and returns a new view model.
 */
package velsadex.apps.hr.ui.salestask.report.cedea;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskReportCedeaViewModel_Factory implements Factory<SalesTaskReportCedeaViewModel> {

  private final Provider<ApiService> _apiServiceProvider;

  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskReportCedeaViewModel_Factory(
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
  public SalesTaskReportCedeaViewModel get() {
    // The two services are resolved in argument order, plain ApiService first, and they are the
    // only values that reach the constructor.
    SalesTaskReportCedeaViewModel instance =
        newInstance(_apiServiceProvider.get(), apiServiceProvider.get());
    // These are set after construction, so the three fields are still unset while the view model's
    // constructor runs.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesTaskReportCedeaViewModel_Factory create(
      Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceST> apiServiceProvider,
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskReportCedeaViewModel_Factory(
        _apiServiceProvider, apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from resolved services only, leaving session, Gson and database for the
   * caller to inject.
   */
  public static SalesTaskReportCedeaViewModel newInstance(
      ApiService _apiService, ApiServiceST apiService) {
    return new SalesTaskReportCedeaViewModel(_apiService, apiService);
  }
}
