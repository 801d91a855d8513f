/*
 * Populates a ReksoSurveyAddActivity's injected fields from five Dagger providers. After create
 * stores the providers, injectMembers takes one value from each and assigns them in ancestor
 * order. The Android injector comes first, then the session, then the ViewModel factory, each
 * through the injector of the base class that owns it. The activity's own location client and Gson
 * fields follow last, through the two static setters at the end.
 */
package velsadex.apps.hr.ui.rekso.survey.add;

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

public final class ReksoSurveyAddActivity_MembersInjector implements MembersInjector<ReksoSurveyAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the fused location client that the activity receives; it is resolved only when
   * injectMembers runs.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Gson> gsonProvider;

  public ReksoSurveyAddActivity_MembersInjector(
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

  public static MembersInjector<ReksoSurveyAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new ReksoSurveyAddActivity_MembersInjector(androidInjectorProvider, sessionProvider,  viewModelFactoryProvider, fusedLocationClientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReksoSurveyAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so fusedLocationClient in the activity must not be private.
   */
  public static void injectFusedLocationClient(ReksoSurveyAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Same direct assignment for gson; the static form lets other code set the field without going
   * through a provider.
   */
  public static void injectGson(ReksoSurveyAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
