/*
 * Fills the injected fields of an existing SurveyAddActivity. injectMembers reads each of its five
 * providers once and applies the values in a fixed order: the Android injector, the session and
 * the ViewModelProvider.Factory through other classes' injectors, and finally this activity's own
 * location client and Gson through the static methods here, which can also be called on their own.
 */
package velsadex.apps.hr.ui.survey.add;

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

public final class SurveyAddActivity_MembersInjector implements MembersInjector<SurveyAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Gson> gsonProvider;

  public SurveyAddActivity_MembersInjector(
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

  /**
   * Returns a new injector bound to the given providers; they are not called until injectMembers
   * runs.
   */
  public static MembersInjector<SurveyAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new SurveyAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SurveyAddActivity instance) {
    // Each call reads the providers again, so two injected activities may receive different
    // objects unless a provider returns a shared one.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own fields are set last, after the three values handled by other injectors.
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectFusedLocationClient(SurveyAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Like injectFusedLocationClient, a plain field assignment that can also be called on its own to
   * set the Gson instance.
   */
  public static void injectGson(SurveyAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
