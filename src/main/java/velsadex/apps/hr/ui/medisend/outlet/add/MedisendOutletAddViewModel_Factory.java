/*
 * Creates MedisendOutletAddViewModel instances from seven providers. The other view-model
 * factories here pass one constructor argument; this one passes four: the API service plus the
 * outlet area, outlet homebase and user repositories. After construction it sets session, Gson and
 * database through BaseViewModel_MembersInjector, as the other factories do. Every get() call
 * reads all seven providers once and returns a new view model.
 */
package velsadex.apps.hr.ui.medisend.outlet.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletAreaRepository;
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebaseRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class MedisendOutletAddViewModel_Factory implements Factory<MedisendOutletAddViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<MedisendOutletAreaRepository> medisendOutletAreaRepositoryProvider;

  private final Provider<MedisendOutletHomebaseRepository> medisendOutletHomebaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  /**
   * The first four providers feed the view model's constructor and the last three feed the
   * BaseViewModel member injection in get(). create() passes them in this same order.
   */
  public MedisendOutletAddViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<MedisendOutletAreaRepository> medisendOutletAreaRepositoryProvider,
      Provider<MedisendOutletHomebaseRepository> medisendOutletHomebaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.medisendOutletAreaRepositoryProvider = medisendOutletAreaRepositoryProvider;
    this.medisendOutletHomebaseRepositoryProvider = medisendOutletHomebaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendOutletAddViewModel get() {
    // For one get() call this line makes four provider reads, in the constructor's argument order:
    // apiService, area repository, homebase repository, user repository. The next three lines make
    // the other three, for seven reads in all.
    MedisendOutletAddViewModel instance = newInstance(apiServiceProvider.get(), medisendOutletAreaRepositoryProvider.get(), medisendOutletHomebaseRepositoryProvider.get(), userRepositoryProvider.get());
    // Session, gson and database are written only after the constructor has returned, so the
    // constructor can use the four repositories and the API service but not these fields.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendOutletAddViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider,
      Provider<MedisendOutletAreaRepository> medisendOutletAreaRepositoryProvider,
      Provider<MedisendOutletHomebaseRepository> medisendOutletHomebaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendOutletAddViewModel_Factory(apiServiceProvider, medisendOutletAreaRepositoryProvider, medisendOutletHomebaseRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Plain construction with the four collaborators. The base fields stay unset unless the caller
   * injects them afterwards, as get() does.
   */
  public static MedisendOutletAddViewModel newInstance(ApiServiceMS apiService,
      MedisendOutletAreaRepository medisendOutletAreaRepository,
      MedisendOutletHomebaseRepository medisendOutletHomebaseRepository,
      UserRepository userRepository) {
    return new MedisendOutletAddViewModel(apiService, medisendOutletAreaRepository, medisendOutletHomebaseRepository, userRepository);
  }
}
