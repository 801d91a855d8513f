/*
 * Fills a SalesTaskScheduleActivity's injectable fields from four providers stored when the
 * injector is built, either by the public constructor or by the static create. The injector keeps
 * no values of its own. Each injectMembers call asks every provider once and passes the result to
 * the matching setter. Three of those setters belong to the injectors of the imported base types,
 * and the fourth, injectFusedLocationClient, is defined here.
 */
package velsadex.apps.hr.ui.salestask.schedule;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

/**
 * A separate instance is needed for each distinct set of providers, because the providers are
 * fixed at construction and are never swapped afterwards.
 */
public final class SalesTaskScheduleActivity_MembersInjector implements MembersInjector<SalesTaskScheduleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public SalesTaskScheduleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<SalesTaskScheduleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new SalesTaskScheduleActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(SalesTaskScheduleActivity instance) {
    // The fields are written in a fixed order: the Android injector, then the session, then the
    // view-model factory, then the location client. If a provider throws, the assignments after it
    // do not run, and the activity is left only partly injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * The field is assigned directly, so fusedLocationClient must be visible from this package.
   * Calling this method alone sets or replaces only the location client and leaves the other
   * fields untouched.
   */
  public static void injectFusedLocationClient(SalesTaskScheduleActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
