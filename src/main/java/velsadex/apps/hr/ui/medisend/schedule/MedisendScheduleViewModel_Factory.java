/*
 * Creates MedisendScheduleViewModel instances in two stages: newInstance calls the constructor
 * with an ApiServiceMS, then get() sets the session, Gson and database through
 * BaseViewModel_MembersInjector. The providers stay untouched until get() is called, and each call
 * returns a fresh view model built from one value per provider.
 */
package velsadex.apps.hr.ui.medisend.schedule;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceMS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MedisendScheduleViewModel_Factory implements Factory<MedisendScheduleViewModel> {
  private final Provider<ApiServiceMS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MedisendScheduleViewModel_Factory(Provider<ApiServiceMS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedisendScheduleViewModel get() {
    // Only the API service goes through the constructor; because the other three values are set
    // after it returns, code in the view model's constructor sees them unset.
    MedisendScheduleViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MedisendScheduleViewModel_Factory create(
      Provider<ApiServiceMS> apiServiceProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    return new MedisendScheduleViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * A view model built here without get() lacks the three base fields until something injects
   * them.
   */
  public static MedisendScheduleViewModel newInstance(ApiServiceMS apiService) {
    return new MedisendScheduleViewModel(apiService);
  }
}
