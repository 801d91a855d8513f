/*
 * Yields VisitRepository objects for injection. Three providers supply the database, ApiService
 * and Gson, and RoomModule.provideVisitRepository combines them into the repository.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.visit.VisitRepository;

public final class RoomModule_ProvideVisitRepositoryFactory implements Factory<VisitRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_ProvideVisitRepositoryFactory(Provider<VelsadexDatabase> databaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VisitRepository get() {
    // Every get() reads all three providers again, in the order database, apiService, gson.
    return provideVisitRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_ProvideVisitRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the providers, with no null check, so a provider problem shows up at get()
    // rather than here.
    return new RoomModule_ProvideVisitRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  public static VisitRepository provideVisitRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    // A null from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(RoomModule.provideVisitRepository(database, apiService, gson));
  }
}
