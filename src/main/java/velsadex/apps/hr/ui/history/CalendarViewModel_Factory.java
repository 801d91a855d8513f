/*
 * Builds CalendarViewModel objects for Dagger from five providers. The ApiService and
 * CalendarHistoryRepository go into the constructor, while the Session, Gson and VelsadexDatabase
 * are set afterwards through BaseViewModel_MembersInjector. create() wraps the providers in a
 * factory, get() resolves them and assembles a new view model on each call, and newInstance()
 * performs the constructor step alone.
 */
package velsadex.apps.hr.ui.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.history.calendar.CalendarHistoryRepository;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CalendarHistoryRepository> calendarHistoryRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public CalendarViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CalendarHistoryRepository> calendarHistoryRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.calendarHistoryRepositoryProvider = calendarHistoryRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Both constructor dependencies are pulled from their providers at each get() call, not when
    // the factory is created.
    CalendarViewModel instance = newInstance(apiServiceProvider.get(), calendarHistoryRepositoryProvider.get());
    // The base members are set only after construction, so the CalendarViewModel constructor must
    // not depend on them.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static CalendarViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CalendarHistoryRepository> calendarHistoryRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new CalendarViewModel_Factory(apiServiceProvider, calendarHistoryRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Performs only the constructor step, so callers that skip get() must inject the three base
   * members themselves.
   */
  public static CalendarViewModel newInstance(ApiService apiService,
      CalendarHistoryRepository calendarHistoryRepository) {
    return new CalendarViewModel(apiService, calendarHistoryRepository);
  }
}
