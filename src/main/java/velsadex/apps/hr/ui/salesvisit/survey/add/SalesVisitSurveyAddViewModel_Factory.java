/*
 * Builds SalesVisitSurveyAddViewModel objects the same way on each get(): the API service and
 * product repository go into the constructor, then the session, Gson and database are set on the
 * result through BaseViewModel_MembersInjector. The factory keeps only providers, so nothing is
 * resolved until get() runs, and each call returns a new view model.
 */
package velsadex.apps.hr.ui.salesvisit.survey.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.product.SalesVisitProductRepository;

public final class SalesVisitSurveyAddViewModel_Factory implements Factory<SalesVisitSurveyAddViewModel> {
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesVisitSurveyAddViewModel_Factory(Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.salesVisitProductRepositoryProvider = salesVisitProductRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Order matters here: the injector calls write into the finished object, so the view model's
   * constructor runs before the session, Gson and database are set on it.
   */
  @Override
  public SalesVisitSurveyAddViewModel get() {
    SalesVisitSurveyAddViewModel instance = newInstance(apiServiceProvider.get(), salesVisitProductRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * This static wrapper over the public constructor takes the five providers in the same order.
   */
  public static SalesVisitSurveyAddViewModel_Factory create(
      Provider<ApiServiceSV> apiServiceProvider,
      Provider<SalesVisitProductRepository> salesVisitProductRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesVisitSurveyAddViewModel_Factory(apiServiceProvider, salesVisitProductRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * In this constructor-only path, an instance made here directly has none of the three base
   * fields until they are injected.
   */
  public static SalesVisitSurveyAddViewModel newInstance(ApiServiceSV apiService,
      SalesVisitProductRepository salesVisitProductRepository) {
    return new SalesVisitSurveyAddViewModel(apiService, salesVisitProductRepository);
  }
}
