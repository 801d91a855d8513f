/*
 * Creates SplashViewModel objects for Dagger. get() reads an ApiService and a UserRepository from
 * their providers, passes them to the constructor via newInstance, then hands the new instance a
 * Session, Gson and VelsadexDatabase through BaseViewModel_MembersInjector before returning it.
 */
package velsadex.apps.hr.ui.splash;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SplashViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call creates a separate SplashViewModel; no instance is cached in the factory.
    SplashViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get());
    // These three are passed only after the constructor returns, so they come after the API
    // service and user repository.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static SplashViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SplashViewModel_Factory(apiServiceProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Unlike get(), returns the view model without the session, Gson and database handed over.
   */
  public static SplashViewModel newInstance(ApiService apiService,
      UserRepository userRepository) {
    return new SplashViewModel(apiService, userRepository);
  }
}
