/*
 * Builds PayrollDetailViewModel objects for Dagger from five providers. Two repositories,
 * SlipRepository and UserRepository, go into the constructor. After that,
 * BaseViewModel_MembersInjector writes the Session, Gson and VelsadexDatabase into the new object.
 * Each get() call produces a separate view model and reads every provider once.
 */
package velsadex.apps.hr.ui.payroll.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.slip.SlipRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class PayrollDetailViewModel_Factory implements Factory<PayrollDetailViewModel> {
  private final Provider<SlipRepository> slipRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public PayrollDetailViewModel_Factory(Provider<SlipRepository> slipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.slipRepositoryProvider = slipRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PayrollDetailViewModel get() {
    // Java evaluates arguments left to right, so the slip repository provider is asked before the
    // user repository provider. Both are resolved before the session, Gson and database providers,
    // and the constructor runs before any base field is injected.
    PayrollDetailViewModel instance = newInstance(slipRepositoryProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static PayrollDetailViewModel_Factory create(
      Provider<SlipRepository> slipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new PayrollDetailViewModel_Factory(slipRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * The argument order must match the constructor: slip repository first, then user repository.
   * Nothing else is injected here.
   */
  public static PayrollDetailViewModel newInstance(SlipRepository slipRepository,
      UserRepository userRepository) {
    return new PayrollDetailViewModel(slipRepository, userRepository);
  }
}
