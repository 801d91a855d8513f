/*
 * Fills the injectable members of a VisitAddActivity that already exists, since the activity is
 * created elsewhere and handed to injectMembers. Six providers are stored at construction;
 * injectMembers asks each for one value and passes it on, first to the injectors of
 * DaggerAppCompatActivity, NoViewModelActivity and BaseActivity for the android injector, session
 * and ViewModel factory, then to this class's own static setters for the location client, address
 * helper and Gson. The static setters can also be called on their own to set a single field.
 */
package velsadex.apps.hr.ui.visit.add;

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
import velsadex.apps.hr.service.receiver.AddressHelper;

public final class VisitAddActivity_MembersInjector implements MembersInjector<VisitAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<AddressHelper> addressHelperProvider;

  private final Provider<Gson> gsonProvider;

  public VisitAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<VisitAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
    return new VisitAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, addressHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VisitAddActivity instance) {
    // Calling injectMembers twice on one activity asks every provider again and overwrites the
    // fields with the newly returned values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectAddressHelper(instance, addressHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so fusedLocationClient on VisitAddActivity must stay visible to
   * this package; making it private would break this assignment.
   */
  public static void injectFusedLocationClient(VisitAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Like the other setters, this replaces any value already in the field without any check,
   * including a null argument.
   */
  public static void injectAddressHelper(VisitAddActivity instance, AddressHelper addressHelper) {
    instance.addressHelper = addressHelper;
  }

  public static void injectGson(VisitAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
