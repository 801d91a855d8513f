/*
 * Produces NotificationViewModel objects for Dagger from four providers. The
 * NotificationRepository goes into the constructor, and the Session, Gson and VelsadexDatabase are
 * then written into the new object through BaseViewModel_MembersInjector. Each get() builds a
 * separate view model and pulls one value from each provider, in the order repository, session,
 * Gson, database. The static create and newInstance methods give callers the factory or a bare
 * object without going through get().
 */
package velsadex.apps.hr.ui.notification;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.notification.NotificationRepository;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The repository must be resolved before the object exists because it is a constructor
    // argument, while the base fields can only be injected once the object has been built.
    NotificationViewModel instance = newInstance(notificationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * Performs only the constructor step; the three base-class fields stay unset by this method.
   */
  public static NotificationViewModel newInstance(NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
