/*
 * Fills the injectable fields of a SalesTaskReportCedeaActivity from five providers, in the same
 * way as the report activity injector. The constructor or create stores the providers, and
 * injectMembers resolves each one once. It sets the android injector, session and view-model
 * factory through the base injectors' helpers, then the location client and Gson through its own
 * static methods. Only the providers are held, so the injector can be reused across activities.
 */
package velsadex.apps.hr.ui.salestask.report.cedea;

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

public final class SalesTaskReportCedeaActivity_MembersInjector implements
    MembersInjector<SalesTaskReportCedeaActivity> {

  /**
   * Providers are stored unresolved, and no dependency is created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;
  private final Provider<Gson> gsonProvider;

  public SalesTaskReportCedeaActivity_MembersInjector(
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

  public static MembersInjector<SalesTaskReportCedeaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new SalesTaskReportCedeaActivity_MembersInjector(
        androidInjectorProvider,
        sessionProvider,
        viewModelFactoryProvider,
        fusedLocationClientProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(SalesTaskReportCedeaActivity instance) {
    // Each call makes one get() per provider. If any of them throws, the earlier fields remain
    // assigned and the later ones stay unset, leaving the activity partly injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly with no null check, and the activity field must be accessible from
   * this package.
   */
  public static void injectFusedLocationClient(
      SalesTaskReportCedeaActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * The same kind of direct write for gson, used as the last step of injectMembers.
   */
  public static void injectGson(SalesTaskReportCedeaActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
