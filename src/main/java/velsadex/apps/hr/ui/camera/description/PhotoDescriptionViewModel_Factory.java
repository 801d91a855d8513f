/*
 * Builds PhotoDescriptionViewModel objects. The constructor keeps four providers and reads none of
 * them. On each get() call, the ApiService provider supplies the only constructor argument. The
 * Session, Gson and VelsadexDatabase providers are then queried and passed to the
 * BaseViewModel_MembersInjector helpers before the instance is returned.
 */
package velsadex.apps.hr.ui.camera.description;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class PhotoDescriptionViewModel_Factory implements Factory<PhotoDescriptionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public PhotoDescriptionViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoDescriptionViewModel get() {
    // The constructor sees only the ApiService; the other three dependencies are attached after it
    // returns.
    PhotoDescriptionViewModel instance = newInstance(apiServiceProvider.get());
    // The order is session, then Gson, then database, with one get() per provider for each view
    // model produced.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static PhotoDescriptionViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new PhotoDescriptionViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This constructs the view model without the three follow-up injection calls that get()
   * performs.
   */
  public static PhotoDescriptionViewModel newInstance(ApiService apiService) {
    return new PhotoDescriptionViewModel(apiService);
  }
}
