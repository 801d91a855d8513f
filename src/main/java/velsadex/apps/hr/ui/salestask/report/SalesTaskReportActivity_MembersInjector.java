/*
 * Fills the injectable fields of a SalesTaskReportActivity from five providers. The constructor or
 * create stores the providers, and injectMembers then resolves each one once and writes the
 * results into the activity. Three values go through the base injectors' static helpers, then the
 * location client and Gson go through this class's own injectFusedLocationClient and injectGson.
 * Nothing besides the providers is kept, so one injector can serve many activities.
 */
package velsadex.apps.hr.ui.salestask.report;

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

public final class SalesTaskReportActivity_MembersInjector implements MembersInjector<SalesTaskReportActivity>{
  
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;
  /**
   * Unlike the outlet list activity injector, this one also supplies a Gson, which injectGson
   * writes as the last step of injectMembers.
   */
  private final Provider<Gson> gsonProvider;

  public SalesTaskReportActivity_MembersInjector(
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

  public static MembersInjector<SalesTaskReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new SalesTaskReportActivity_MembersInjector(
        androidInjectorProvider,
        sessionProvider,
        viewModelFactoryProvider,
        fusedLocationClientProvider,
        gsonProvider);
  }

  /**
   * Every provider is queried on each call, one after another. If one get() throws, the fields set
   * before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(SalesTaskReportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectFusedLocationClient(SalesTaskReportActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * A direct field write with no null check, so a null from gsonProvider leaves gson null. The
   * gson field must be reachable from this package.
   */
  public static void injectGson(SalesTaskReportActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
