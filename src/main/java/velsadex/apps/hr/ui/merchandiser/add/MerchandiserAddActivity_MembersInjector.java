/*
 * Completes a MerchandiserAddActivity after it has been created by pulling one value from each of
 * five providers and assigning them in a fixed order. The Android injector, session and view-model
 * factory go through their base injectors. The location client and Gson go through the two static
 * setters declared here, which other code can also call to set a single field. create and the
 * constructor only store the providers, so no dependency is resolved before injectMembers.
 */
package velsadex.apps.hr.ui.merchandiser.add;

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

public final class MerchandiserAddActivity_MembersInjector implements MembersInjector<MerchandiserAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Gson> gsonProvider;

  public MerchandiserAddActivity_MembersInjector(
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

  public static MembersInjector<MerchandiserAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Gson> gsonProvider) {
    return new MerchandiserAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MerchandiserAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectFusedLocationClient(MerchandiserAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Plain assignment with no null check, so a null Gson from the caller is stored as is; the field
   * must stay reachable from this package.
   */
  public static void injectGson(MerchandiserAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
