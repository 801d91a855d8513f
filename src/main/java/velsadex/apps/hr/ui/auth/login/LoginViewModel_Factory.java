/*
 * Builds LoginViewModel objects from seven stored providers. The constructor and create() only
 * keep the providers, so no dependency is fetched until get() runs. get() pulls the ApiService and
 * the user, company and user-session repositories for the constructor, in that order. It then
 * pulls a Session, a Gson and a VelsadexDatabase and passes each to the
 * BaseViewModel_MembersInjector helpers. These three values are therefore supplied only after
 * construction has finished.
 */
package velsadex.apps.hr.ui.auth.login;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.company.CompanyRepository;
import velsadex.apps.hr.data.room.user.UserRepository;
import velsadex.apps.hr.data.room.usersession.UserSessionRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public LoginViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so the four providers are queried in the order
    // api service, user, company, user session. All four are queried before the constructor runs.
    LoginViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get(), userSessionRepositoryProvider.get());
    // These three injection calls come after construction, and each provider's get() runs exactly
    // once per factory get().
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * This static entry point does the same as the public constructor and passes the seven providers
   * through unchanged and in the same order.
   */
  public static LoginViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new LoginViewModel_Factory(apiServiceProvider, userRepositoryProvider, companyRepositoryProvider, userSessionRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * The parameters named userDao, companyDao and userSessionDao receive the repository objects
   * that get() passes positionally. Calling this directly skips the session, Gson and database
   * injection steps.
   */
  public static LoginViewModel newInstance(ApiService apiService, UserRepository userDao,
      CompanyRepository companyDao, UserSessionRepository userSessionDao) {
    return new LoginViewModel(apiService, userDao, companyDao, userSessionDao);
  }
}
