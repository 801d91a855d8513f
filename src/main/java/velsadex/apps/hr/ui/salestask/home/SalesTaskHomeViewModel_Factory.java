/*
 * Builds SalesTaskHomeViewModel objects in two stages: the API service is passed to the
 * constructor, and the session, Gson and database are then written into fields through
 * BaseViewModel_MembersInjector. Each get() call creates a separate ViewModel and reads all four
 * providers once.
 */
package velsadex.apps.hr.ui.salestask.home;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskHomeViewModel_Factory implements Factory<SalesTaskHomeViewModel> {
    private final Provider<ApiServiceST> apiServiceProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<VelsadexDatabase> databaseProvider;

    public SalesTaskHomeViewModel_Factory(Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sessionProvider = sessionProvider;
        this.gsonProvider = gsonProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SalesTaskHomeViewModel get() {
        // Only the API service exists while the constructor runs; session, Gson and database are
        // still unset at that point, so constructor code must not rely on them.
        SalesTaskHomeViewModel instance = newInstance(this.apiServiceProvider.get());
        BaseViewModel_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseViewModel_MembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseViewModel_MembersInjector.injectDatabase(instance, this.databaseProvider.get());
        return instance;
    }

    public static SalesTaskHomeViewModel_Factory create(Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        return new SalesTaskHomeViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
    }

    /**
     * Holds the single constructor call, so get() and any direct caller build the ViewModel the
     * same way.
     */
    public static SalesTaskHomeViewModel newInstance(ApiServiceST apiService) {
        return new SalesTaskHomeViewModel(apiService);
    }
}
