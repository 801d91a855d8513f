/*
 * Builds MerchandiserAddViewModel objects from seven providers: four feed the constructor through
 * newInstance, and three fill the base fields afterwards. get() asks the two API providers and the
 * two repository providers for one value each and passes them positionally to the constructor. It
 * then injects session, Gson and database through BaseViewModel_MembersInjector. Providers are
 * stored unused until get(), and each call yields a new view model.
 */
package velsadex.apps.hr.ui.merchandiser.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.api.ApiServiceMD;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletTypeRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class MerchandiserAddViewModel_Factory implements Factory<MerchandiserAddViewModel> {
  /**
   * Supplies the ApiService argument, separate from apiServiceProvider, which supplies the
   * ApiServiceMD. Each is passed in its own position in create, the constructor and newInstance.
   */
  private final Provider<ApiService> _apiServiceProvider;

  private final Provider<ApiServiceMD> apiServiceProvider;

  private final Provider<OutletTypeRepository> outletTypeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MerchandiserAddViewModel_Factory(Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceMD> apiServiceProvider,
      Provider<OutletTypeRepository> outletTypeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this._apiServiceProvider = _apiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.outletTypeRepositoryProvider = outletTypeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MerchandiserAddViewModel get() {
    // Arguments are evaluated in constructor order, so the four provider calls happen left to
    // right before the view model exists; the base fields are set only after the constructor
    // returns.
    MerchandiserAddViewModel instance = newInstance(_apiServiceProvider.get(), apiServiceProvider.get(), outletTypeRepositoryProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MerchandiserAddViewModel_Factory create(Provider<ApiService> _apiServiceProvider,
      Provider<ApiServiceMD> apiServiceProvider,
      Provider<OutletTypeRepository> outletTypeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MerchandiserAddViewModel_Factory(_apiServiceProvider, apiServiceProvider, outletTypeRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Parameters mirror the view model's constructor one to one. Changing that constructor means
   * changing this signature, the call in get() and the provider list taken by create.
   */
  public static MerchandiserAddViewModel newInstance(ApiService _apiService,
      ApiServiceMD apiService, OutletTypeRepository outletTypeRepository,
      UserRepository userRepository) {
    return new MerchandiserAddViewModel(_apiService, apiService, outletTypeRepository, userRepository);
  }
}
