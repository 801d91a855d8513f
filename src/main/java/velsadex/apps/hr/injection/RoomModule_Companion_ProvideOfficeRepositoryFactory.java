/*
 * Provides an OfficeRepository to Dagger by resolving the database, an ApiService and a Gson from
 * three stored providers and forwarding them to RoomModule.Companion.provideOfficeRepository. The
 * providers are read only when get() runs, once per call. Each call therefore creates the
 * dependency lookups and the module call afresh, and a null result is turned into an exception.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.office.OfficeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideOfficeRepositoryFactory implements Factory<OfficeRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  // The Gson instance is passed straight through to the module method. This factory does nothing
  // else with it.
  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideOfficeRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfficeRepository get() {
    // The database provider is consulted first, then the API client, then Gson. An exception in
    // any of them stops get() before the module method is called.
    return provideOfficeRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideOfficeRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideOfficeRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  public static OfficeRepository provideOfficeRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideOfficeRepository(database, apiService, gson));
  }
}
