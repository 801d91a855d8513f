/*
 * Builds ForgotViewModel objects on request. The constructor only stores four providers, and
 * nothing is read from them until get() runs. Each get() call first pulls an ApiService to
 * construct the view model. It then pulls a Session, a Gson and a VelsadexDatabase and passes each
 * to the BaseViewModel_MembersInjector helpers before returning the object.
 */
package velsadex.apps.hr.ui.auth.forgot;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public ForgotViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForgotViewModel get() {
    // Only the ApiService reaches the constructor, so the session, Gson and database values are
    // not yet handed over while the ForgotViewModel constructor body runs.
    ForgotViewModel instance = newInstance(apiServiceProvider.get());
    // Each provider's get() is called once per factory get(), in the order session, Gson,
    // database.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static ForgotViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new ForgotViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This builds the object with the constructor alone and skips the three injection calls that
   * get() makes afterwards.
   */
  public static ForgotViewModel newInstance(ApiService apiService) {
    return new ForgotViewModel(apiService);
  }
}
