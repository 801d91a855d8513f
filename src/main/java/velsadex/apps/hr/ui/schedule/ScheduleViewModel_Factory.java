/*
 * Supplies ScheduleViewModel objects for Dagger. get() passes an ApiService and a
 * ScheduleRepository, each taken from its provider, to the constructor, then hands the new object
 * a Session, Gson and VelsadexDatabase via BaseViewModel_MembersInjector. Every get() call builds
 * a fresh view model and queries each of the five providers once, so whether dependencies are
 * shared between view models depends on what those providers return.
 */
package velsadex.apps.hr.ui.schedule;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.schedule.ScheduleRepository;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ScheduleViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The constructor receives the API service first and the repository second, in the order
    // newInstance declares them.
    ScheduleViewModel instance = newInstance(apiServiceProvider.get(), scheduleRepositoryProvider.get());
    // Base-class dependencies are handed over only once the ScheduleViewModel constructor has
    // finished.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ScheduleViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ScheduleViewModel_Factory(apiServiceProvider, scheduleRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model without the session, Gson and database steps that get() performs.
   */
  public static ScheduleViewModel newInstance(ApiService apiService,
      ScheduleRepository scheduleRepository) {
    return new ScheduleViewModel(apiService, scheduleRepository);
  }
}
