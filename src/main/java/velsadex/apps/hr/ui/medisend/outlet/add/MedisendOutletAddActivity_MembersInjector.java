/*
 * Fills the injectable fields of an existing MedisendOutletAddActivity from six providers.
 * injectMembers first sets the Android injector, session and view-model factory through the static
 * helpers of the DaggerAppCompatActivity, NoViewModelActivity and BaseActivity injectors. It then
 * sets the activity's own location client, address helper and Gson with the three static methods
 * at the bottom. Each provider is read once per injectMembers call, and all six values land as
 * fields on the one instance.
 */
package velsadex.apps.hr.ui.medisend.outlet.add;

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

public final class MedisendOutletAddActivity_MembersInjector implements MembersInjector<MedisendOutletAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<AddressHelper> addressHelperProvider;

  private final Provider<Gson> gsonProvider;

  public MedisendOutletAddActivity_MembersInjector(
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

  public static MembersInjector<MedisendOutletAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
    return new MedisendOutletAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, addressHelperProvider, gsonProvider);
  }

  /**
   * Inherited fields are written first and the activity's own three fields after them. Each step
   * is a single field assignment, so a repeated call simply overwrites all six values with fresh
   * provider results.
   */
  @Override
  public void injectMembers(MedisendOutletAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectAddressHelper(instance, addressHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so fusedLocationClient on MedisendOutletAddActivity must stay
   * visible from this package for this class to compile.
   */
  public static void injectFusedLocationClient(MedisendOutletAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Same direct assignment as above. The addressHelper field must be at least package-visible on
   * the activity.
   */
  public static void injectAddressHelper(MedisendOutletAddActivity instance,
      AddressHelper addressHelper) {
    instance.addressHelper = addressHelper;
  }

  /**
   * Sets a Gson field on the activity itself. This is a separate field from the gson that
   * BaseViewModel_MembersInjector sets on view models, and whether both hold the same object
   * depends on the providers.
   */
  public static void injectGson(MedisendOutletAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
