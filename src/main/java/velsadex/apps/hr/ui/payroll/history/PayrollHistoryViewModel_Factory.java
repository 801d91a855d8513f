/*
 * Builds PayrollHistoryViewModel objects from four stored providers. get() passes a SlipRepository
 * to the constructor, then sets session, gson and database on the new object through
 * BaseViewModel_MembersInjector. The providers are only read inside get(), so nothing is resolved
 * when the factory is built, and each get() call constructs a separate view model.
 */
package velsadex.apps.hr.ui.payroll.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.slip.SlipRepository;

public final class PayrollHistoryViewModel_Factory implements Factory<PayrollHistoryViewModel> {
  private final Provider<SlipRepository> slipRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public PayrollHistoryViewModel_Factory(Provider<SlipRepository> slipRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.slipRepositoryProvider = slipRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PayrollHistoryViewModel get() {
    // Only the repository goes through the constructor; the other three values are set after it
    // returns, so constructor code cannot rely on session, gson or database yet.
    PayrollHistoryViewModel instance = newInstance(slipRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static PayrollHistoryViewModel_Factory create(
      Provider<SlipRepository> slipRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new PayrollHistoryViewModel_Factory(slipRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the object from a repository the caller already holds and reads no providers, so the
   * three fields that get() sets afterwards stay unset here.
   */
  public static PayrollHistoryViewModel newInstance(SlipRepository slipRepository) {
    return new PayrollHistoryViewModel(slipRepository);
  }
}
