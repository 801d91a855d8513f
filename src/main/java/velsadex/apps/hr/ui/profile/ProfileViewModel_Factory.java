/*
 * Creates ProfileViewModel objects by combining constructor arguments with fields set afterwards.
 * get() reads an ApiService and a UserRepository for newInstance, then takes session, gson and
 * database from their providers and sets them on the object through BaseViewModel_MembersInjector.
 * The five providers are held as given by the constructor or create() and are read again on every
 * get() call.
 */
package velsadex.apps.hr.ui.profile;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ProfileViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The two constructor arguments are read first; the object exists before its session, gson and
    // database are set, so these three are absent during construction.
    ProfileViewModel instance = newInstance(apiServiceProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers and does not call any of them; argument
   * order matches the constructor, and swapping two providers of the same type would not be
   * caught.
   */
  public static ProfileViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ProfileViewModel_Factory(apiServiceProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static ProfileViewModel newInstance(ApiService apiService,
      UserRepository userRepository) {
    // Builds the object directly from the two values, without the session, gson and database that
    // get() adds.
    return new ProfileViewModel(apiService, userRepository);
  }
}
