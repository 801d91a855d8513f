/*
 * Fills the injectable fields of a SalesTaskHomeActivity from four stored providers. The
 * constructor or create only keeps the providers, and nothing is fetched until injectMembers runs.
 * injectMembers then calls each provider once and passes its value to the matching field setter,
 * filling inherited fields first and the activity's own location client last.
 */
package velsadex.apps.hr.ui.salestask.home;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class SalesTaskHomeActivity_MembersInjector implements MembersInjector<SalesTaskHomeActivity> {
    /**
     * Providers are held rather than values, so each injection asks every provider again instead
     * of reusing objects captured at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

    public SalesTaskHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sessionProvider = sessionProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fusedLocationClientProvider = fusedLocationClientProvider;
    }

    /**
     * Static route to the constructor that returns the result as the MembersInjector interface;
     * the arguments keep the same order as the constructor.
     */
    public static MembersInjector<SalesTaskHomeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
        return new SalesTaskHomeActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
    }

    @Override
    public void injectMembers(SalesTaskHomeActivity instance) {
        // Inherited fields come first, so the android injector, session and view-model factory are
        // already set when the activity's own field is written.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        NoViewModelActivity_MembersInjector.injectSession(instance, this.sessionProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        // The activity's own field is written last; whatever the provider yields, null included,
        // is stored without a check.
        injectFusedLocationClient(instance, this.fusedLocationClientProvider.get());
    }

    /**
     * Assigns the field directly rather than through a setter, so fusedLocationClient in
     * SalesTaskHomeActivity must stay non-private and visible to this package for this line to
     * compile.
     */
    public static void injectFusedLocationClient(SalesTaskHomeActivity instance, FusedLocationProviderClient fusedLocationClient) {
        instance.fusedLocationClient = fusedLocationClient;
    }
}
