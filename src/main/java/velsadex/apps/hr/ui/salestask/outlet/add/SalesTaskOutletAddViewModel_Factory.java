/*
 * Creates SalesTaskOutletAddViewModel objects in two stages. The API service, the
 * SalesTaskOutletAreaRepository and the UserRepository go through the constructor. The session,
 * Gson and database are then written into fields by BaseViewModel_MembersInjector. Each get() call
 * builds a separate ViewModel and asks each of the six providers once.
 */
package velsadex.apps.hr.ui.salestask.outlet.add;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceST;
import velsadex.apps.hr.base.BaseViewModel_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salestask.area.SalesTaskOutletAreaRepository;
import velsadex.apps.hr.data.room.user.UserRepository;

public final class SalesTaskOutletAddViewModel_Factory implements Factory<SalesTaskOutletAddViewModel> {
    private final Provider<ApiServiceST> apiServiceProvider;
    /**
     * Supplies the SalesTaskOutletAreaRepository, which is passed as the constructor's second
     * argument despite the field's name.
     */
    private final Provider<SalesTaskOutletAreaRepository> productVariantRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<VelsadexDatabase> databaseProvider;

    public SalesTaskOutletAddViewModel_Factory(Provider<ApiServiceST> apiServiceProvider, Provider<SalesTaskOutletAreaRepository> productVariantRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.productVariantRepositoryProvider = productVariantRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.gsonProvider = gsonProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SalesTaskOutletAddViewModel get() {
        // Constructor arguments are fetched in order API service, area repository, user
        // repository; this order must match the constructor signature in newInstance.
        SalesTaskOutletAddViewModel instance = newInstance(this.apiServiceProvider.get(), this.productVariantRepositoryProvider.get(), this.userRepositoryProvider.get());
        // These three fields are set only after construction, so the ViewModel's constructor
        // cannot use the session, Gson or database.
        BaseViewModel_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseViewModel_MembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseViewModel_MembersInjector.injectDatabase(instance, this.databaseProvider.get());
        return instance;
    }

    public static SalesTaskOutletAddViewModel_Factory create(Provider<ApiServiceST> apiServiceProvider, Provider<SalesTaskOutletAreaRepository> productVariantRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider, Provider<Gson> gsonProvider, Provider<VelsadexDatabase> databaseProvider) {
        return new SalesTaskOutletAddViewModel_Factory(apiServiceProvider, productVariantRepositoryProvider, userRepositoryProvider, sessionProvider, gsonProvider, databaseProvider);
    }

    /**
     * Holds the single constructor call with its three constructor-injected dependencies, shared
     * by get() and any direct caller.
     */
    public static SalesTaskOutletAddViewModel newInstance(ApiServiceST apiService, SalesTaskOutletAreaRepository productVariantRepository, UserRepository userRepository) {
        return new SalesTaskOutletAddViewModel(apiService, productVariantRepository, userRepository);
    }
}
