/*
 * Supplies SalesTaskHistoryDetailViewModel objects whose constructor takes no arguments. Its
 * providers cover only the session, Gson and database. get() constructs the view model and then
 * sets those three fields through the BaseViewModel injector, so a returned instance has all three
 * set.
 */
package velsadex.apps.hr.ui.salestask.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskHistoryDetailViewModel_Factory implements Factory<SalesTaskHistoryDetailViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public SalesTaskHistoryDetailViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SalesTaskHistoryDetailViewModel get() {
    // Constructor takes nothing, so all of this view model's injected state comes from the three
    // calls below.
    SalesTaskHistoryDetailViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SalesTaskHistoryDetailViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    // Same as calling the constructor with these three providers.
    return new SalesTaskHistoryDetailViewModel_Factory(sessionProvider, gsonProvider, databaseProvider);
  }

  public static SalesTaskHistoryDetailViewModel newInstance() {
    // Returns a bare instance; without get() its session, Gson and database are not set by this
    // class.
    return new SalesTaskHistoryDetailViewModel();
  }
}
