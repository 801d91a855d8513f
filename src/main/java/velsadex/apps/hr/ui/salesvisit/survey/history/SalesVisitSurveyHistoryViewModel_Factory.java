/*
 * Builds SalesVisitSurveyHistoryViewModel objects for Dagger: get() constructs the view model with
 * an ApiServiceSV from its provider, then hands it the Session, Gson and VelsadexDatabase through
 * BaseViewModel_MembersInjector. Each call to get() produces a new instance and calls each of the
 * four providers once.
 */
package velsadex.apps.hr.ui.salesvisit.survey.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesVisitSurveyHistoryViewModel_Factory implements Factory<SalesVisitSurveyHistoryViewModel> {
  /**
   * Only this dependency reaches the view model's constructor; the other three providers are
   * applied after construction.
   */
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitSurveyHistoryViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesVisitSurveyHistoryViewModel get() {
    SalesVisitSurveyHistoryViewModel instance = newInstance(apiServiceProvider.get());
    // The three base-class dependencies are passed only after the constructor has returned, so the
    // view model's constructor runs before it has been given them.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesVisitSurveyHistoryViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitSurveyHistoryViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Calls the constructor alone; an instance made here has not been given the session, Gson or
   * database that get() supplies.
   */
  public static SalesVisitSurveyHistoryViewModel newInstance(ApiServiceSV apiService) {
    return new SalesVisitSurveyHistoryViewModel(apiService);
  }
}
