/*
 * Builds SurveyHistoryViewModel objects for dependency injection: get() constructs one through
 * newInstance with an ApiServiceSRV, then sets the session, Gson and database members through
 * BaseViewModel_MembersInjector. The four providers are stored at construction, and each of them
 * is asked for one value on every get() call.
 */
package velsadex.apps.hr.ui.survey.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSRV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SurveyHistoryViewModel_Factory implements Factory<SurveyHistoryViewModel> {
  private final Provider<ApiServiceSRV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SurveyHistoryViewModel_Factory(Provider<ApiServiceSRV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SurveyHistoryViewModel get() {
    // Constructor injection has to come first because the member setters need an existing object,
    // so the ViewModel constructor runs before this factory has set session, gson and database.
    SurveyHistoryViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SurveyHistoryViewModel_Factory create(Provider<ApiServiceSRV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SurveyHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Only the constructor argument is supplied here, so a caller that uses this directly must set
   * the base members itself.
   */
  public static SurveyHistoryViewModel newInstance(ApiServiceSRV apiService) {
    return new SurveyHistoryViewModel(apiService);
  }
}
