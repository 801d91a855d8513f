/*
 * Supplies a MedisendOutletAreaRepository to Dagger by taking the database, an ApiServiceMS client
 * and a Gson from three stored providers and handing them to
 * RoomModule.Companion.provideMedisendAreaRepository. The constructor only holds the providers.
 * Resolution happens inside get(), and every get() makes a fresh module call.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.medisend.area.MedisendOutletAreaRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideMedisendAreaRepositoryFactory implements Factory<MedisendOutletAreaRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This field is typed to ApiServiceMS rather than ApiService, so the graph must bind
  // ApiServiceMS for this factory to be satisfied.
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideMedisendAreaRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMS> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MedisendOutletAreaRepository get() {
    // This factory does no caching. Two get() calls mean two module calls, and two repositories
    // unless the module returns a shared object.
    return provideMedisendAreaRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  // Static equivalent of the constructor. It takes the same three providers in the same order.
  public static RoomModule_Companion_ProvideMedisendAreaRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMS> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideMedisendAreaRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  public static MedisendOutletAreaRepository provideMedisendAreaRepository(VelsadexDatabase database,
      ApiServiceMS apiService, Gson gson) {
    // If the module method returns null, this throws a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideMedisendAreaRepository(database, apiService, gson));
  }
}
