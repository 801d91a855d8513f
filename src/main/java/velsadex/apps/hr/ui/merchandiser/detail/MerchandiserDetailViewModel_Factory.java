/*
 * Builds MerchandiserDetailViewModel objects for Dagger. The view model takes no constructor
 * arguments, so each get() call creates one with newInstance and then hands it a Session, a Gson
 * and a VelsadexDatabase through BaseViewModel_MembersInjector. The providers are stored once and
 * queried again on every get().
 */
package velsadex.apps.hr.ui.merchandiser.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MerchandiserDetailViewModel_Factory implements Factory<MerchandiserDetailViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MerchandiserDetailViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MerchandiserDetailViewModel get() {
    // Construction happens first, so the view model's constructor runs before any of the three
    // injections below and cannot see those values.
    MerchandiserDetailViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MerchandiserDetailViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MerchandiserDetailViewModel_Factory(sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Returns a bare object: a caller using this alone gets no session, Gson or database set.
   */
  public static MerchandiserDetailViewModel newInstance() {
    return new MerchandiserDetailViewModel();
  }
}
