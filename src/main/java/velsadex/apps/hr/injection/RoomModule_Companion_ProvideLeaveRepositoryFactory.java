/*
 * Builds a LeaveRepository for Dagger by taking a database, a leave-quota repository, an
 * ApiService and a Gson from four stored providers and passing them to
 * RoomModule.Companion.provideLeaveRepository. The constructor only stores the providers. Nothing
 * is resolved until get() runs, and every get() resolves all four inputs again and makes a new
 * module call, because this class keeps no result. A null returned by the module method is
 * rejected before any caller sees it.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.leave.LeaveRepository;
import velsadex.apps.hr.data.room.leave.quota.LeaveQuotaRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideLeaveRepositoryFactory implements Factory<LeaveRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This binding depends on another repository as well as the database, API client and Gson, so
  // resolving it also resolves the leave-quota binding.
  private final Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideLeaveRepositoryFactory(
      Provider<VelsadexDatabase> databaseProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.leaveQuotaRepositoryProvider = leaveQuotaRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LeaveRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked first and the Gson
    // provider last. If an earlier provider throws, the later ones are never called.
    return provideLeaveRepository(databaseProvider.get(), leaveQuotaRepositoryProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideLeaveRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider,
      Provider<LeaveQuotaRepository> leaveQuotaRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideLeaveRepositoryFactory(databaseProvider, leaveQuotaRepositoryProvider, apiServiceProvider, gsonProvider);
  }

  public static LeaveRepository provideLeaveRepository(VelsadexDatabase database,
      LeaveQuotaRepository leaveQuotaRepository, ApiService apiService, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideLeaveRepository(database, leaveQuotaRepository, apiService, gson));
  }
}
