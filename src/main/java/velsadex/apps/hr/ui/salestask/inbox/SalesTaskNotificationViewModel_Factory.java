/*
 * Creates SalesTaskNotificationViewModel objects: the API service goes through the constructor,
 * after which session, Gson and database are written into fields by BaseViewModel_MembersInjector.
 * Each get() call yields a separate ViewModel and queries all four providers once.
 */
package velsadex.apps.hr.ui.salestask.inbox;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;

public final class SalesTaskNotificationViewModel_Factory implements Factory<SalesTaskNotificationViewModel> {
    private final Provider<ApiServiceST> apiServiceProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<VelsadexDatabase> databaseProvider;

    public SalesTaskNotificationViewModel_Factory(Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sessionProvider = sessionProvider;
        this.gsonProvider = gsonProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SalesTaskNotificationViewModel get() {
        // The constructor sees only the API service; the session, Gson and database fields are
        // filled after it returns, so they are unset while it runs.
        SalesTaskNotificationViewModel instance = newInstance(this.apiServiceProvider.get());
        BaseViewModel_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseViewModel_MembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseViewModel_MembersInjector.injectDatabase(instance, this.databaseProvider.get());
        return instance;
    }

    public static SalesTaskNotificationViewModel_Factory create(Provider<ApiServiceST> apiServiceProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        return new SalesTaskNotificationViewModel_Factory(apiServiceProvider, sessionProvider, gsonProvider, databaseProvider);
    }

    /**
     * Single place where the constructor is called, shared by get() and any caller that already
     * holds the API service.
     */
    public static SalesTaskNotificationViewModel newInstance(ApiServiceST apiService) {
        return new SalesTaskNotificationViewModel(apiService);
    }
}
