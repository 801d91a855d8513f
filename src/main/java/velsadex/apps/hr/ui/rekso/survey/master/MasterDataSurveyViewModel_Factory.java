/*
 * Builds MasterDataSurveyViewModel instances on demand. get first constructs the view model with
 * the API service, which is its only constructor argument. It then writes session, gson and
 * database through BaseViewModel_MembersInjector. Those three values are therefore absent while
 * the constructor runs and present once get returns. Each get call creates a new instance and
 * calls all four providers again.
 */
package velsadex.apps.hr.ui.rekso.survey.master;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceRKS;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class MasterDataSurveyViewModel_Factory implements Factory<MasterDataSurveyViewModel> {
  private final Provider<ApiServiceRKS> apiServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public MasterDataSurveyViewModel_Factory(Provider<ApiServiceRKS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MasterDataSurveyViewModel get() {
    // Constructor injection has to come first, because field injection needs an existing object to
    // write into.
    MasterDataSurveyViewModel instance = newInstance(apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static MasterDataSurveyViewModel_Factory create(Provider<ApiServiceRKS> apiServiceProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider,
      Provider<VelsadexDatabase> databaseProvider) {
    return new MasterDataSurveyViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  /**
   * This is static so the constructor can be called without a factory. The object it returns has
   * none of the field-injected values set.
   */
  public static MasterDataSurveyViewModel newInstance(ApiServiceRKS apiService) {
    return new MasterDataSurveyViewModel(apiService);
  }
}
