/*
 * Builds VisitAddViewModel objects: get() passes the ApiService, VisitRepository and
 * UserRepository to the constructor through newInstance, then sets the session, Gson and database
 * members at the BaseViewModel level. Each get() call creates a new ViewModel and draws one value
 * from each of the six providers held since construction.
 */
package velsadex.apps.hr.ui.visit.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;
import velsadex.apps.hr.data.room.visit.VisitRepository;

public final class VisitAddViewModel_Factory implements Factory<VisitAddViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public VisitAddViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitAddViewModel get() {
    // The three constructor arguments are fetched in parameter order: ApiService, VisitRepository,
    // UserRepository. The base members come afterwards, so the constructor cannot see them set by
    // this factory.
    VisitAddViewModel instance = newInstance(apiServiceProvider.get(), visitRepositoryProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * The two repository providers sit between the ApiService and Session providers; since all six
   * provider types differ, passing them in the wrong order fails to compile rather than mixing
   * them up.
   */
  public static VisitAddViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new VisitAddViewModel_Factory(apiServiceProvider, visitRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Does constructor injection only; the returned object still lacks the base members that get()
   * adds.
   */
  public static VisitAddViewModel newInstance(ApiService apiService,
      VisitRepository visitRepository, UserRepository userRepository) {
    return new VisitAddViewModel(apiService, visitRepository, userRepository);
  }
}
