/*
 * Assembles ReimbursementItemViewModel objects from six providers. Three values, an ApiService, a
 * ReimbursementCategoryRepository and a ClaimRepository, are passed to the constructor through
 * newInstance, and the other three are set on the finished object via
 * BaseViewModel_MembersInjector. get() reads every provider anew on each call and returns a new
 * view model each time, while create() and the constructor only store the providers.
 */
package velsadex.apps.hr.ui.reimbursement.add.item;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.claim.ClaimRepository;
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategoryRepository;

public final class ReimbursementItemViewModel_Factory implements Factory<ReimbursementItemViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the category repository, the second constructor argument, between the API service and
   * the claim repository.
   */
  private final Provider<ReimbursementCategoryRepository> reimbursementCategoryRepositoryProvider;

  private final Provider<ClaimRepository> claimRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ReimbursementItemViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ReimbursementCategoryRepository> reimbursementCategoryRepositoryProvider,
      Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.reimbursementCategoryRepositoryProvider = reimbursementCategoryRepositoryProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReimbursementItemViewModel get() {
    // Provider order here fixes constructor argument order: API service, category repository, then
    // claim repository; two repository types sit side by side, so keeping them matched to their
    // parameters matters when editing.
    ReimbursementItemViewModel instance = newInstance(apiServiceProvider.get(), reimbursementCategoryRepositoryProvider.get(), claimRepositoryProvider.get());
    // These setters run only after construction, so session, gson and database are unavailable
    // inside the constructor.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Argument order follows the constructor exactly; calling create() resolves no dependency.
   */
  public static ReimbursementItemViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ReimbursementCategoryRepository> reimbursementCategoryRepositoryProvider,
      Provider<ClaimRepository> claimRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new ReimbursementItemViewModel_Factory(apiServiceProvider, reimbursementCategoryRepositoryProvider, claimRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the object from three values the caller supplies, with no providers; the fields set by
   * get() are not filled here.
   */
  public static ReimbursementItemViewModel newInstance(ApiService apiService,
      ReimbursementCategoryRepository reimbursementCategoryRepository,
      ClaimRepository claimRepository) {
    return new ReimbursementItemViewModel(apiService, reimbursementCategoryRepository, claimRepository);
  }
}
