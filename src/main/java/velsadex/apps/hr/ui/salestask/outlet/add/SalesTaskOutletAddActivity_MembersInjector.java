/*
 * Fills the injectable fields of a SalesTaskOutletAddActivity from six providers stored by the
 * constructor or create. injectMembers asks each provider once, fills the three inherited fields
 * first, and then writes the activity's own location client, address helper and Gson. Each of the
 * three own fields has its own static setter that assigns it directly, so those fields must remain
 * accessible from this package.
 */
package velsadex.apps.hr.ui.salestask.outlet.add;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.service.receiver.AddressHelper;

public final class SalesTaskOutletAddActivity_MembersInjector implements MembersInjector<SalesTaskOutletAddActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;
    /**
     * Extra dependencies this activity needs beyond the shared set; they are fetched only during
     * injection, like the other providers.
     */
    private final Provider<AddressHelper> addressHelperProvider;
    private final Provider<Gson> gsonProvider;

    public SalesTaskOutletAddActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sessionProvider = sessionProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fusedLocationClientProvider = fusedLocationClientProvider;
        this.addressHelperProvider = addressHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static route to the constructor, typed as MembersInjector; the six arguments keep the
     * constructor's order.
     */
    public static MembersInjector<SalesTaskOutletAddActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
        return new SalesTaskOutletAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, addressHelperProvider, gsonProvider);
    }

    @Override
    public void injectMembers(SalesTaskOutletAddActivity instance) {
        // Inherited fields are written before the activity's own three, so the session, view-model
        // factory and android injector are ready first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        NoViewModelActivity_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        // The own fields follow in declaration order of the providers; each value, null included,
        // is stored without a check.
        injectFusedLocationClient(instance, this.fusedLocationClientProvider.get());
        injectAddressHelper(instance, this.addressHelperProvider.get());
        injectGson(instance, this.gsonProvider.get());
    }

    /**
     * Direct field write, so fusedLocationClient in SalesTaskOutletAddActivity must stay
     * non-private for this to compile.
     */
    public static void injectFusedLocationClient(SalesTaskOutletAddActivity instance, FusedLocationProviderClient fusedLocationClient) {
        instance.fusedLocationClient = fusedLocationClient;
    }

    /**
     * Same direct write for addressHelper; it must stay visible to this package.
     */
    public static void injectAddressHelper(SalesTaskOutletAddActivity instance, AddressHelper addressHelper) {
        instance.addressHelper = addressHelper;
    }

    /**
     * Fills the activity's own gson field, separate from any Gson held by the ViewModel; it is
     * assigned directly, so the field must stay non-private.
     */
    public static void injectGson(SalesTaskOutletAddActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
