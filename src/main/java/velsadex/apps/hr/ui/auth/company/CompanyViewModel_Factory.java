/*
 * Creates CompanyViewModel objects in two phases. First, ApiService and CompanyRepository go
 * through the constructor. Then the session, Gson and database are passed to
 * BaseViewModel_MembersInjector. Five providers are held, and get() reads every one of them and
 * returns a new view model each time.
 */
package velsadex.apps.hr.ui.auth.company;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.company.CompanyRepository;

public final class CompanyViewModel_Factory implements Factory<CompanyViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelsadexDatabase> databaseProvider;

  public CompanyViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CompanyViewModel get() {
    // Constructor arguments are resolved first, apiService before companyRepository. Only after
    // that are the session, Gson and database providers read.
    CompanyViewModel instance = newInstance(apiServiceProvider.get(), companyRepositoryProvider.get());
    // These three calls run after the constructor returns, in the order session, gson, database,
    // so CompanyViewModel's constructor cannot rely on those values.
    BaseViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static CompanyViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider, Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
    // Only captures the providers and resolves nothing, so any failure from a provider surfaces at
    // get() and not here.
    return new CompanyViewModel_Factory(apiServiceProvider, companyRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
  }

  public static CompanyViewModel newInstance(ApiService apiService,
      CompanyRepository companyRepository) {
    // Leaves out the session, Gson and database, so an instance made only through this method
    // lacks those values from the providers.
    return new CompanyViewModel(apiService, companyRepository);
  }
}
