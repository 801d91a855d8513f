/*
 * Creates VisitDetailViewModel objects whose only constructor dependency is a VisitRepository;
 * after construction, get() sets the session, Gson and database members through
 * BaseViewModel_MembersInjector. Unlike the other ViewModel factories here, it takes no API
 * service.
 */
package velsadex.apps.hr.ui.visit.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.visit.VisitRepository;

public final class VisitDetailViewModel_Factory implements Factory<VisitDetailViewModel> {
  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public VisitDetailViewModel_Factory(Provider<VisitRepository> visitRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitDetailViewModel get() {
    // The repository is the sole constructor argument; the three base members are set only after
    // the constructor returns, in the order session, Gson, database.
    VisitDetailViewModel instance = newInstance(visitRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static VisitDetailViewModel_Factory create(
      Provider<VisitRepository> visitRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new VisitDetailViewModel_Factory(visitRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Static and free of providers, so it can build a ViewModel from an existing VisitRepository,
   * but this method leaves the base members unset.
   */
  public static VisitDetailViewModel newInstance(VisitRepository visitRepository) {
    return new VisitDetailViewModel(visitRepository);
  }
}
