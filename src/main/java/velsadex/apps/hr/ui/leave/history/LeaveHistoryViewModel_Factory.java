/*
 * Produces LeaveHistoryViewModel instances for Dagger. It keeps six providers: the API service,
 * leave repository and leave-quota repository go to the constructor, while session, Gson and
 * database are set on the base members afterward through BaseViewModel_MembersInjector. Each get()
 * resolves all six providers once, constructs, then injects.
 */
package velsadex.apps.hr.ui.leave.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.leave.LeaveRepository;
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository;

public final class LeaveHistoryViewModel_Factory implements Factory<LeaveHistoryViewModel> {
  /**
   * Storing providers rather than values means dependencies are resolved on every get() call and
   * not when the factory is created.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LeaveRepository> leaveRepositoryProvider;

  private final Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public LeaveHistoryViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.leaveQuotaRepositoryProvider = leaveQuotaRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LeaveHistoryViewModel get() {
    // The three constructor dependencies are passed in the order newInstance declares them. The
    // result is always a newly constructed object.
    LeaveHistoryViewModel instance = newInstance(apiServiceProvider.get(), leaveRepositoryProvider.get(), leaveQuotaRepositoryProvider.get());
    // Member injection follows construction, so the LeaveHistoryViewModel constructor runs before
    // session, Gson and database are assigned here.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static LeaveHistoryViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LeaveRepository> leaveRepositoryProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new LeaveHistoryViewModel_Factory(apiServiceProvider, leaveRepositoryProvider, leaveQuotaRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the view model from the API service and the leave and leave-quota repositories only.
   * The three base members remain for the caller to inject, which get() does right after calling
   * this.
   */
  public static LeaveHistoryViewModel newInstance(ApiService apiService,
      LeaveRepository leaveRepository, LeaveQuotaRepository leaveQuotaRepository) {
    return new LeaveHistoryViewModel(apiService, leaveRepository, leaveQuotaRepository);
  }
}
