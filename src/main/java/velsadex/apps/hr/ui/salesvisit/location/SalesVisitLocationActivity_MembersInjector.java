/*
 * Fills the dependency fields of a SalesVisitLocationActivity that already exists. The constructor
 * stores four providers, and injectMembers pulls one value from each and hands it to a setter. The
 * android injector, session and view model factory are set through the injector helpers of the
 * activity's parent classes. Only the location client is written here directly. Instances are
 * normally obtained through create, which only forwards its arguments to the constructor.
 */
package velsadex.apps.hr.ui.salesvisit.location;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class SalesVisitLocationActivity_MembersInjector implements MembersInjector<SalesVisitLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public SalesVisitLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<SalesVisitLocationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new SalesVisitLocationActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
  }

  /**
   * Parent-class fields are set first and the activity's own field last, following the class
   * hierarchy from the base down. Each provider's get() runs once per call. Whether two activities
   * receive the same object therefore depends on how that provider was bound.
   */
  @Override
  public void injectMembers(SalesVisitLocationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private to this package. A null client is
   * stored as given, with no check.
   */
  public static void injectFusedLocationClient(SalesVisitLocationActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
