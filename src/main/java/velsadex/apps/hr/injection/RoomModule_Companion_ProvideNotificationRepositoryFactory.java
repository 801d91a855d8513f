/*
 * Creates a NotificationRepository for Dagger by resolving a database, an ApiService and a Gson
 * from stored providers and passing them to RoomModule.Companion.provideNotificationRepository.
 * Construction only stores the providers. Every get() re-resolves them and calls the module method
 * again, and the result is checked for null before it is returned.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.notification.NotificationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This field expects the plain ApiService client, not the MS, ST, MD or SV variants used by
  // other factories in this package.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideNotificationRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationRepository get() {
    // The result is not cached here. Whether repeated calls share one repository depends on what
    // the module method and the providers return.
    return provideNotificationRepository(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideNotificationRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideNotificationRepositoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // Callable directly with ready objects. A null result from the module throws a
  // NullPointerException rather than being returned.
  public static NotificationRepository provideNotificationRepository(VelsadexDatabase database,
      ApiService apiService, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideNotificationRepository(database, apiService, gson));
  }
}
