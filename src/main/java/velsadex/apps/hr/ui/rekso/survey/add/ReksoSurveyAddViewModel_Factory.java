/*
 * Builds ReksoSurveyAddViewModel instances for Dagger from two distinct API services, an
 * ApiServiceRKS and an ApiService, passed to the constructor in that order. Field injection of the
 * session, Gson and database declared on the base ViewModel follows. Every get call yields a new
 * ViewModel and reads each of the five providers once.
 */
package velsadex.apps.hr.ui.rekso.survey.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceRKS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ReksoSurveyAddViewModel_Factory implements Factory<ReksoSurveyAddViewModel> {
  /**
   * Holds the ApiServiceRKS binding, passed as the constructor's first argument;
   * apiServiceProvider supplies the second.
   */
  private final Provider<ApiServiceRKS> apiServiceSurveyProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VelsadexDatabase> databaseProvider;

  public ReksoSurveyAddViewModel_Factory(Provider<ApiServiceRKS> apiServiceSurveyProvider, Provider<ApiService> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceSurveyProvider = apiServiceSurveyProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReksoSurveyAddViewModel get() {
    // Session, Gson and database are assigned only after this constructor call returns, so the
    // constructor cannot rely on them.
    ReksoSurveyAddViewModel instance = newInstance(apiServiceSurveyProvider.get(), apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ReksoSurveyAddViewModel_Factory create(Provider<ApiServiceRKS> apiServiceSurveyProvider, Provider<ApiService> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReksoSurveyAddViewModel_Factory(apiServiceSurveyProvider, apiServiceProvider,  sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * The two service types differ, so swapping the arguments fails to compile rather than silently
   * mixing up the services.
   */
  public static ReksoSurveyAddViewModel newInstance(ApiServiceRKS apiServiceSurvey, ApiService apiService) {
    return new ReksoSurveyAddViewModel(apiServiceSurvey, apiService);
  }
}
