/*
 * Produces ReimbursementViewModel objects. get() first constructs one from an ApiService and a
 * ClaimRepository, then writes session, gson and database into it with the static setters of
 * BaseViewModel_MembersInjector. Because the providers are stored rather than resolved, each value
 * is fetched at the moment get() runs, and every call returns a newly built view model.
 */
package velsadex.apps.hr.ui.reimbursement;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.claim.ClaimRepository;

public final class ReimbursementViewModel_Factory implements Factory<ReimbursementViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ClaimRepository> claimRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ReimbursementViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReimbursementViewModel get() {
    // Construction comes before the three setters below; code in the constructor sees session,
    // gson and database still unset.
    ReimbursementViewModel instance = newInstance(apiServiceProvider.get(), claimRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Database is the last value set, so a provider failure at any earlier step ends get() with no
    // object returned.
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get().
   */
  public static ReimbursementViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReimbursementViewModel_Factory(apiServiceProvider, claimRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static ReimbursementViewModel newInstance(ApiService apiService,
      ClaimRepository claimRepository) {
    // Static so an instance can be made without providers, in which case the fields set in get()
    // are left empty.
    return new ReimbursementViewModel(apiService, claimRepository);
  }
}
