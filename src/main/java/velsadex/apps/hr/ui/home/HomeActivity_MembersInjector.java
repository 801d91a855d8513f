/*
 * Fills the injectable fields of a HomeActivity that already exists. injectMembers() takes one
 * value from each of four providers and hands them, in a fixed order, to the member injectors for
 * DaggerAppCompatActivity, NoViewModelActivity and BaseActivity, then sets the activity's own
 * fusedLocationClient. Nothing is constructed here, so the activity must be created first and
 * passed in.
 */
package velsadex.apps.hr.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. The providers are stored and are not
   * resolved until injectMembers() runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited members are set before the activity's own field, so by the time
    // fusedLocationClient is assigned, the android injector, session and view-model factory are
    // already in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectFusedLocationClient(HomeActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    // Writes the field directly, so HomeActivity.fusedLocationClient must stay visible to this
    // package, and making it private would break this assignment.
    instance.fusedLocationClient = fusedLocationClient;
  }
}
