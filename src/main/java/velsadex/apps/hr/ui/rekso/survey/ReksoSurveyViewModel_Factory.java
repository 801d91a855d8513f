/*
 * Creates ReksoSurveyViewModel instances for Dagger, passing an ApiServiceRKS and a UserRepository
 * to the constructor and then setting the session, Gson and database on the base ViewModel. The
 * two constructor values and the three injected ones come from five separate providers held as
 * fields. Each get call reads every provider once and returns a new ViewModel.
 */
package velsadex.apps.hr.ui.rekso.survey;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceRKS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class ReksoSurveyViewModel_Factory implements Factory<ReksoSurveyViewModel> {
  private final Provider<ApiServiceRKS> apiServiceProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VelsadexDatabase> databaseProvider;

  public ReksoSurveyViewModel_Factory(Provider<ApiServiceRKS> apiServiceProvider, Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReksoSurveyViewModel get() {
    // Arguments follow the constructor's order, service first and repository second; the base
    // fields are assigned afterwards, so the constructor cannot use them.
    ReksoSurveyViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; no value is fetched until get is called.
   */
  public static ReksoSurveyViewModel_Factory create(Provider<ApiServiceRKS> apiServiceProvider, Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReksoSurveyViewModel_Factory(apiServiceProvider, userRepositoryProvider,  sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Skips the base-field injection that get performs, so session, Gson and database are left for
   * the caller to set.
   */
  public static ReksoSurveyViewModel newInstance(ApiServiceRKS apiService, UserRepository userRepository) {
    return new ReksoSurveyViewModel(apiService, userRepository);
  }
}
