/*
 * Produces a MedisendOutletHomebaseRepository for Dagger by resolving a database, an ApiServiceMS
 * client and a Gson from stored providers and passing them to
 * RoomModule.Companion.provideMedisendHomebaseRepository. Storing the providers defers their
 * resolution to each get() call, and each of those calls ends in a new module call.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebaseRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideMedisendHomebaseRepositoryFactory implements Factory<MedisendOutletHomebaseRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This factory uses the same ApiServiceMS type as the outlet-area factory, so both bindings rely
  // on the one ApiServiceMS binding.
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideMedisendHomebaseRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMS> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MedisendOutletHomebaseRepository get() {
    // The providers are resolved in argument order, database first and then the API client and
    // Gson, before the module method runs.
    return provideMedisendHomebaseRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideMedisendHomebaseRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMS> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideMedisendHomebaseRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // This static path lets code that already holds the three objects get a repository without
  // building providers. It applies the same null check as get().
  public static MedisendOutletHomebaseRepository provideMedisendHomebaseRepository(
      VelsadexDatabase database, ApiServiceMS apiService, Gson gson) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideMedisendHomebaseRepository(database, apiService, gson));
  }
}
