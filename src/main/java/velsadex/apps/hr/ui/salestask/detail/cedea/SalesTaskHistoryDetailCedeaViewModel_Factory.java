/*
 * Supplies SalesTaskHistoryDetailCedeaViewModel objects through the same steps as the other detail
 * view model factory. The no-argument constructor runs first inside get(), then the session, Gson
 * and database from the stored providers are written into the new object. Each call reads every
 * provider once.
 */
package velsadex.apps.hr.ui.salestask.detail.cedea;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskHistoryDetailCedeaViewModel_Factory implements Factory<SalesTaskHistoryDetailCedeaViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskHistoryDetailCedeaViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskHistoryDetailCedeaViewModel get() {
    // Construction happens before injection because each injector call needs an existing instance
    // to write into.
    SalesTaskHistoryDetailCedeaViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // Every call builds a fresh object with all three fields set.
    return instance;
  }

  public static SalesTaskHistoryDetailCedeaViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new SalesTaskHistoryDetailCedeaViewModel_Factory(sessionProvider, gsonProvider, databaseProvider);
  }

  public static SalesTaskHistoryDetailCedeaViewModel newInstance() {
    // Bypasses the field injections; callers must set session, Gson and database themselves if
    // they use this directly.
    return new SalesTaskHistoryDetailCedeaViewModel();
  }
}
