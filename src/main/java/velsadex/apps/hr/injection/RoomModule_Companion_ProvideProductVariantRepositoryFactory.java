/*
 * Creates a ProductVariantRepository for Dagger by resolving a database, an ApiService and a Gson
 * from stored providers and passing them to RoomModule.Companion.provideProductVariantRepository.
 * Nothing is resolved at construction. Each get() triggers the three lookups and a new module
 * call, and only a non-null repository is returned.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.sales.product.ProductVariantRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideProductVariantRepositoryFactory implements Factory<ProductVariantRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This factory shares the plain ApiService binding with the leave, notification, office,
  // reimbursement and sales factories in this package.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideProductVariantRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductVariantRepository get() {
    // Arguments are evaluated left to right, so the database is obtained before the API client and
    // Gson. No result is kept between calls.
    return provideProductVariantRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideProductVariantRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideProductVariantRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // This static form skips the providers entirely and takes the resolved objects directly.
  public static ProductVariantRepository provideProductVariantRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    // Turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideProductVariantRepository(database, apiService, gson));
  }
}
