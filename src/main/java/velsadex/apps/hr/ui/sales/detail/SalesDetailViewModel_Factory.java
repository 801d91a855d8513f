/*
 * Supplies SalesDetailViewModel objects on demand. The constructor only stores four providers, and
 * none is read until get() runs. Each get() call creates a fresh view model from the sales
 * repository, then sets its session, Gson and database through the BaseViewModel injector, in that
 * order.
 */
package velsadex.apps.hr.ui.sales.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.sales.SalesRepository;

public final class SalesDetailViewModel_Factory implements Factory<SalesDetailViewModel> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesDetailViewModel_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesDetailViewModel get() {
    // The repository is the only constructor argument, and the constructor runs before the three
    // fields below are set, so it cannot rely on them being set by this factory.
    SalesDetailViewModel instance = newInstance(salesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesDetailViewModel_Factory create(
      Provider<SalesRepository> salesRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new SalesDetailViewModel_Factory(salesRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model without the session, Gson and database injections, which a caller using
   * this method alone must set itself.
   */
  public static SalesDetailViewModel newInstance(SalesRepository salesRepository) {
    return new SalesDetailViewModel(salesRepository);
  }
}
