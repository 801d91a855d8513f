/*
 * Builds ReimbursementHistoryViewModel instances for Dagger in two stages: get constructs the
 * ViewModel with an ApiService and a ClaimRepository, then assigns the session, Gson and database
 * through BaseViewModel_MembersInjector. Every get call asks each of the five providers once and
 * returns a new ViewModel, so callers that need one shared instance must hold on to it themselves.
 */
package velsadex.apps.hr.ui.reimbursement.history;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.claim.ClaimRepository;

public final class ReimbursementHistoryViewModel_Factory implements Factory<ReimbursementHistoryViewModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ClaimRepository> claimRepositoryProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VelsadexDatabase> databaseProvider;

  public ReimbursementHistoryViewModel_Factory(Provider<ApiService> apiServiceProvider, Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReimbursementHistoryViewModel get() {
    // The three base fields are set only after the constructor returns, so
    // ReimbursementHistoryViewModel's constructor cannot use the values injected below.
    ReimbursementHistoryViewModel instance = newInstance(apiServiceProvider.get(), claimRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ReimbursementHistoryViewModel_Factory create(Provider<ApiService> apiServiceProvider, Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReimbursementHistoryViewModel_Factory(apiServiceProvider, claimRepositoryProvider,  sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the ViewModel from its two constructor arguments alone; none of the three base fields
   * are assigned by this path.
   */
  public static ReimbursementHistoryViewModel newInstance(ApiService apiService, ClaimRepository claimRepository) {
    return new ReimbursementHistoryViewModel(apiService, claimRepository);
  }
}
