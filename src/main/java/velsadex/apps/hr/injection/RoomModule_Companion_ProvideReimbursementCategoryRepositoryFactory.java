/*
 * Produces a ReimbursementCategoryRepository for Dagger by resolving the database, an ApiService
 * and a Gson from stored providers and forwarding them to
 * RoomModule.Companion.provideReimbursementCategoryRepository. The constructor stores the
 * providers without calling them. Each get() resolves them again and invokes the module once, and
 * the result is refused if it is null.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.reimbursement.category.ReimbursementCategoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideReimbursementCategoryRepositoryFactory implements Factory<ReimbursementCategoryRepository> {
  // The database provider supplies the same VelsadexDatabase type used by every factory in this
  // package. Whether they receive one shared instance depends on how that provider is bound.
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideReimbursementCategoryRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReimbursementCategoryRepository get() {
    // The three providers are consulted in argument order, and the module method runs only after
    // all of them return.
    return provideReimbursementCategoryRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideReimbursementCategoryRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideReimbursementCategoryRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // This static method is for callers that already hold the three objects. It applies the same
  // null check as get().
  public static ReimbursementCategoryRepository provideReimbursementCategoryRepository(
      VelsadexDatabase database, ApiService apiService, Gson gson) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideReimbursementCategoryRepository(database, apiService, gson));
  }
}
