/*
 * Produces SettingViewModel objects for Dagger from seven providers. Four of them, the ApiService
 * and the user, user-session and company repositories, are read in that order and passed to the
 * constructor through newInstance; the remaining three, Session, Gson and VelsadexDatabase, are
 * handed to the finished object through BaseViewModel_MembersInjector. The factory holds only
 * providers, so each get() call asks every provider again and returns a new view model.
 */
package velsadex.apps.hr.ui.setting;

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

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider fails only later, when
   * get() calls it.
   */
  public SettingViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // Provider order here must match the constructor's parameter order: API service, user
    // repository, user-session repository, company repository.
    SettingViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get(), userSessionRepositoryProvider.get(), companyRepositoryProvider.get());
    // Applied after construction, so the SettingViewModel constructor runs before these three are
    // handed over.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven providers.
   */
  public static SettingViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SettingViewModel_Factory(apiServiceProvider, userRepositoryProvider, userSessionRepositoryProvider, companyRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Constructs the view model with its four constructor dependencies only; the base-class ones are
   * not supplied here.
   */
  public static SettingViewModel newInstance(ApiService apiService,
      UserRepository userRepository, UserSessionRepository userSessionRepository,
      CompanyRepository companyRepository) {
    return new SettingViewModel(apiService, userRepository, userSessionRepository, companyRepository);
  }
}
