/*
 * Supplies an OutletTypeRepository to Dagger by resolving a database, an ApiServiceMD client and a
 * Gson from stored providers and handing them to RoomModule.Companion.provideOutletTypeRepository.
 * The providers are kept until get() is called. Every get() resolves them in order and calls the
 * module again, with a null result turned into an exception.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMD;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.merchandiser.outlet.OutletTypeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideOutletTypeRepositoryFactory implements Factory<OutletTypeRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This field takes the ApiServiceMD client, so this binding fails to resolve unless ApiServiceMD
  // is available in the graph.
  private final Provider<ApiServiceMD> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideOutletTypeRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMD> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OutletTypeRepository get() {
    // The lookup order is database, API client, then Gson. A failure in one provider skips the
    // lookups after it and the module call.
    return provideOutletTypeRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideOutletTypeRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceMD> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideOutletTypeRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // This static method can be called with ready-made objects, and it applies the same null
  // rejection as get().
  public static OutletTypeRepository provideOutletTypeRepository(VelsadexDatabase database,
      ApiServiceMD apiService, Gson gson) {
    // A null returned by the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideOutletTypeRepository(database, apiService, gson));
  }
}
