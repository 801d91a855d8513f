/*
 * Fills the injectable fields of an already-created MedisendReportActivity; nothing here
 * constructs the activity, so it must exist before injectMembers is called. injectMembers pulls
 * one value from each of the five providers and hands them out in a fixed order. The Android
 * injector, session and view-model factory go to the shared base injectors, and the location
 * client and Gson go to this class's own setters. The constructor and create only store the
 * providers, so no dependency is resolved until injection runs.
 */
package velsadex.apps.hr.ui.medisend.report;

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

public final class MedisendReportActivity_MembersInjector implements MembersInjector<MedisendReportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Gson> gsonProvider;

  public MedisendReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MedisendReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new MedisendReportActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MedisendReportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, which only compiles because fusedLocationClient is visible to this
   * class in the same package; making it private would break this setter.
   */
  public static void injectFusedLocationClient(MedisendReportActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  public static void injectGson(MedisendReportActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
