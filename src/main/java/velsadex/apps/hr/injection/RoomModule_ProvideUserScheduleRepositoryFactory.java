/*
 * Produces UserScheduleRepository objects by resolving a VelsadexDatabase, an ApiService and a
 * Gson from their providers and passing them to RoomModule.provideUserScheduleRepository. get()
 * resolves fresh values from the providers each time it runs. The static
 * provideUserScheduleRepository lets code that already holds the three objects skip the providers.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.userschedule.UserScheduleRepository;

public final class RoomModule_ProvideUserScheduleRepositoryFactory implements Factory<UserScheduleRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_ProvideUserScheduleRepositoryFactory(Provider<VelsadexDatabase> databaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserScheduleRepository get() {
    // Arguments are evaluated left to right, so the database provider is consulted before the API
    // and Gson providers.
    return provideUserScheduleRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_ProvideUserScheduleRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the providers, and nothing is resolved until get() is called.
    return new RoomModule_ProvideUserScheduleRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  public static UserScheduleRepository provideUserScheduleRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.provideUserScheduleRepository(database, apiService, gson));
  }
}
