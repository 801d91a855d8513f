/*
 * Fills the injectable fields of a SalesTaskOutletActivity from four providers. The constructor or
 * create stores the providers. injectMembers later takes one value from each provider and writes
 * it into the given activity. It uses the base types' injector helpers for the android injector,
 * session and view-model factory, and its own injectFusedLocationClient for the location client.
 * The only state it keeps is the providers, so one instance can inject any number of activities.
 */
package velsadex.apps.hr.ui.salestask.outlet.list;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class SalesTaskOutletActivity_MembersInjector implements MembersInjector<SalesTaskOutletActivity>{

  /**
   * The providers are stored unresolved, and get() is called only inside injectMembers, so
   * creating this injector builds no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public SalesTaskOutletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<SalesTaskOutletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new SalesTaskOutletActivity_MembersInjector(
        androidInjectorProvider,
        sessionProvider,
        viewModelFactoryProvider,
        fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(SalesTaskOutletActivity instance) {
    // Each injectMembers call runs every get() again, so whether two activities share an object
    // depends on how that provider is scoped. A null value is passed through without any check.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * A plain field write, which needs fusedLocationClient to be visible from this package. Because
   * the method is static, it can be called without an injector instance.
   */
  public static void injectFusedLocationClient(
      SalesTaskOutletActivity instance, FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
