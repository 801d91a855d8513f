/*
 * Supplies SlipRepository objects for injection by reading a VelsadexDatabase, an ApiService and a
 * Gson from three providers and passing them to RoomModule.provideSlipRepository. The instance
 * method get() resolves the providers itself, while the static create and provideSlipRepository
 * let a caller either hold a factory or call the module with values it already has.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.slip.SlipRepository;

public final class RoomModule_ProvideSlipRepositoryFactory implements Factory<SlipRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_ProvideSlipRepositoryFactory(Provider<VelsadexDatabase> databaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SlipRepository get() {
    // Each call asks all three providers again, in argument order database, apiService, gson.
    // Whether the same repository comes back each time is decided by RoomModule and the providers.
    return provideSlipRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_ProvideSlipRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_ProvideSlipRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  public static SlipRepository provideSlipRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    // A null result from the module method throws here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(RoomModule.provideSlipRepository(database, apiService, gson));
  }
}
