/*
 * Builds a SalesTaskOutletAreaRepository for Dagger by resolving a database, an ApiServiceST
 * client and a Gson from stored providers and passing them to
 * RoomModule.Companion.provideOutletAreaRepository. The constructor and create() only keep the
 * providers. Each get() resolves them again and makes a new module call, and a null result is
 * rejected.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletAreaRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideOutletAreaRepositoryFactory implements Factory<SalesTaskOutletAreaRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This factory is typed to ApiServiceST, so it depends on that client's binding rather than on
  // ApiService or ApiServiceMS.
  private final Provider<ApiServiceST> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideOutletAreaRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceST> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SalesTaskOutletAreaRepository get() {
    // Every call re-runs all three provider lookups and the module method. This class holds no
    // cached repository.
    return provideOutletAreaRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideOutletAreaRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceST> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideOutletAreaRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // The return type is SalesTaskOutletAreaRepository, which is a separate type from the Medisend
  // area repository built by the factory above.
  public static SalesTaskOutletAreaRepository provideOutletAreaRepository(VelsadexDatabase database,
      ApiServiceST apiService, Gson gson) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideOutletAreaRepository(database, apiService, gson));
  }
}
