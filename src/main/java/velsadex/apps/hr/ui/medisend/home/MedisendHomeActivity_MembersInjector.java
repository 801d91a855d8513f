/*
 * Fills the injectable fields of a MedisendHomeActivity that already exists. injectMembers reads
 * each of its four providers once and passes the values to the static helpers of the
 * DaggerAppCompatActivity, NoViewModelActivity and BaseActivity injectors, then sets the
 * activity's own location client. Every step writes a field on the same instance and nothing is
 * returned, so the activity's code must not use these fields until injectMembers has been called.
 */
package velsadex.apps.hr.ui.medisend.home;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class MedisendHomeActivity_MembersInjector implements MembersInjector<MedisendHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public MedisendHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<MedisendHomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new MedisendHomeActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider);
  }

  /**
   * Works on an activity that has already been constructed. The order runs from the Android
   * injector through the session and the view-model factory to the location client. Calling it
   * twice reads every provider again and overwrites all four fields.
   */
  @Override
  public void injectMembers(MedisendHomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so fusedLocationClient on
   * MedisendHomeActivity has to stay visible from this package for this line to compile.
   */
  public static void injectFusedLocationClient(MedisendHomeActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
