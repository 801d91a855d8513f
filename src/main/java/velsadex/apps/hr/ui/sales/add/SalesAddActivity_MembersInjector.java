/*
 * Fills the dependency fields of a SalesAddActivity from six providers. injectMembers takes one
 * value from each provider per call and writes them in order. The android injector, session and
 * ViewModel factory go through the shared injectors for those fields. The location client, the
 * address helper and gson then go through this class's own static methods. Those three setters are
 * public and static, so any caller can set a single field with a value it already holds. create
 * only wraps the constructor.
 */
package velsadex.apps.hr.ui.sales.add;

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

public final class SalesAddActivity_MembersInjector implements MembersInjector<SalesAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the Play services FusedLocationProviderClient that is stored on the activity.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<AddressHelper> addressHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SalesAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SalesAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AddressHelper> addressHelperProvider, Provider<Gson> gsonProvider) {
    return new SalesAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, fusedLocationClientProvider, addressHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SalesAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own fields follow the inherited ones. Each value comes from a new get() on
    // its provider, so whether two injectMembers calls share an instance depends on how that
    // provider is bound.
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectAddressHelper(instance, addressHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectFusedLocationClient(SalesAddActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    // This writes the field directly, so fusedLocationClient must not be private. A null client is
    // stored unchanged.
    instance.fusedLocationClient = fusedLocationClient;
  }

  public static void injectAddressHelper(SalesAddActivity instance, AddressHelper addressHelper) {
    // Uses the same direct write as above and replaces any addressHelper set earlier.
    instance.addressHelper = addressHelper;
  }

  public static void injectGson(SalesAddActivity instance, Gson gson) {
    // gson is assigned last in injectMembers, after every other field is in place.
    instance.gson = gson;
  }
}
