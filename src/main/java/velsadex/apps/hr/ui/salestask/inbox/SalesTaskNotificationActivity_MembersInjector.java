/*
 * Fills the injectable fields of a SalesTaskNotificationActivity from four providers kept by the
 * constructor or create. No provider is read until injectMembers runs; at that point each one is
 * asked once and its value goes to a field setter. The three inherited fields are set before the
 * activity's own location client, which is written last.
 */
package velsadex.apps.hr.ui.salestask.inbox;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class SalesTaskNotificationActivity_MembersInjector implements MembersInjector<SalesTaskNotificationActivity> {
    /**
     * Keeping providers instead of values defers every lookup to injection time, so building this
     * injector creates none of the dependencies.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

    public SalesTaskNotificationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sessionProvider = sessionProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fusedLocationClientProvider = fusedLocationClientProvider;
    }

    /**
     * Static route to the constructor that returns the result typed as MembersInjector; the
     * argument order mirrors the constructor.
     */
    public static MembersInjector<SalesTaskNotificationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
        return new SalesTaskNotificationActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
    }

    @Override
    public void injectMembers(SalesTaskNotificationActivity instance) {
        // Inherited setters run first, so the android injector, session and view-model factory are
        // in place before the activity's own field is touched.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        NoViewModelActivity_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        // Stores the provider's result as is; a null client is not rejected here.
        injectFusedLocationClient(instance, this.fusedLocationClientProvider.get());
    }

    /**
     * Writes straight into the field, so fusedLocationClient in SalesTaskNotificationActivity has
     * to remain non-private and reachable from this package, or this assignment stops compiling.
     */
    public static void injectFusedLocationClient(SalesTaskNotificationActivity instance, FusedLocationProviderClient fusedLocationClient) {
        instance.fusedLocationClient = fusedLocationClient;
    }
}
