/*
 * Supplies a SalesRepository to Dagger by resolving a database, an ApiService and a Gson from
 * stored providers and handing them to RoomModule.Companion.provideSalesRepository. The
 * constructor only captures the providers. Every get() performs the three lookups in order and
 * calls the module again, and the result is checked so that null never escapes.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.sales.SalesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideSalesRepositoryFactory implements Factory<SalesRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This factory uses the plain ApiService client rather than one of the MS, ST, MD or SV
  // variants.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideSalesRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SalesRepository get() {
    // The database is resolved first, then the API client, then Gson. An exception from any of
    // them ends the call before the module runs.
    return provideSalesRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideSalesRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideSalesRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // This static method is callable without providers. It enforces the same non-null rule as get().
  public static SalesRepository provideSalesRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideSalesRepository(database, apiService, gson));
  }
}
