/*
 * Builds a UserRepository from a VelsadexDatabase and a Session, both taken from providers,
 * through RoomModule.provideUserRepository.
 */
package velsadex.apps.hr.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class RoomModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  private final Provider<Session> sessionProvider;

  public RoomModule_ProvideUserRepositoryFactory(Provider<VelsadexDatabase> databaseProvider,
      Provider<Session> sessionProvider) {
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are read on every get(), the database first and then the session, so any
    // reuse of either value depends on how those providers were built.
    return provideUserRepository(databaseProvider.get(), sessionProvider.get());
  }

  public static RoomModule_ProvideUserRepositoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<Session> sessionProvider) {
    return new RoomModule_ProvideUserRepositoryFactory(databaseProvider, sessionProvider);
  }

  public static UserRepository provideUserRepository(VelsadexDatabase database, Session session) {
    // A null return from the module raises an exception here, so the caller never receives null.
    return Preconditions.checkNotNullFromProvides(RoomModule.provideUserRepository(database, session));
  }
}
