/*
 * Supplies SurveyAddActivityViewModel objects for Dagger. The view model takes two different API
 * clients, an ApiService and an ApiServiceSRV, plus a UserRepository; get() reads all three from
 * their providers and passes them to the constructor through newInstance, then hands the result a
 * Session, Gson and VelsadexDatabase via BaseViewModel_MembersInjector.
 */
package velsadex.apps.hr.ui.survey.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceSRV;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class SurveyAddActivityViewModel_Factory implements Factory<SurveyAddActivityViewModel> {
  /**
   * Holds the ApiService provider; the underscore keeps it apart from apiServiceProvider, which
   * holds the ApiServiceSRV provider.
   */
  private final Provider<ApiService> _apiServiceProvider;

  private final Provider<ApiServiceSRV> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SurveyAddActivityViewModel_Factory(Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceSRV> apiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this._apiServiceProvider = _apiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SurveyAddActivityViewModel get() {
    // Arguments go in constructor order: ApiService, then ApiServiceSRV, then UserRepository; each
    // provider is queried once per call.
    SurveyAddActivityViewModel instance = newInstance(_apiServiceProvider.get(), apiServiceProvider.get(), userRepositoryProvider.get());
    // Set after construction, so the constructor itself has not received these three.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor, with the ApiService provider before the ApiServiceSRV
   * one.
   */
  public static SurveyAddActivityViewModel_Factory create(
      Provider<ApiService> _apiServiceProvider, Provider<ApiServiceSRV> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SurveyAddActivityViewModel_Factory(_apiServiceProvider, apiServiceProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from its three constructor dependencies only, skipping the base-class
   * steps that get() adds.
   */
  public static SurveyAddActivityViewModel newInstance(ApiService _apiService,
      ApiServiceSRV apiService, UserRepository userRepository) {
    return new SurveyAddActivityViewModel(_apiService, apiService, userRepository);
  }
}
