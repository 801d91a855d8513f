/*
 * Fills the dependency fields of a SalesVisitDetailLocationActivity after it has been created.
 * Five providers are stored at construction. injectMembers takes one value from each and hands it
 * to a setter. The android injector, session and view model factory go through the parent classes'
 * injector helpers. The check-in DAO and the location client are assigned by this class's own
 * static setters. create only forwards to the constructor, so the order of the five arguments must
 * match the constructor's parameter list.
 */
package velsadex.apps.hr.ui.salesvisit.location.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitDetailLocationActivity_MembersInjector implements MembersInjector<SalesVisitDetailLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public SalesVisitDetailLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<SalesVisitDetailLocationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new SalesVisitDetailLocationActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, salesVisitCheckInDataDaoProvider, fusedLocationClientProvider);
  }

  /**
   * The three parent-class fields are set before the activity's own two, in hierarchy order. The
   * DAO comes before the location client, but neither setter reads the other's field, so their
   * relative order carries no dependency. Each provider is asked for a value once per call.
   */
  @Override
  public void injectMembers(SalesVisitDetailLocationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSalesVisitCheckInDataDao(instance, salesVisitCheckInDataDaoProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * Writes the field directly with no null check. It can be called on its own, outside
   * injectMembers, to supply a different DAO for this one activity.
   */
  public static void injectSalesVisitCheckInDataDao(SalesVisitDetailLocationActivity instance,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    instance.salesVisitCheckInDataDao = salesVisitCheckInDataDao;
  }

  /**
   * Writes the field directly as well. If only one of the two static setters is called, the other
   * field keeps whatever value it held before.
   */
  public static void injectFusedLocationClient(SalesVisitDetailLocationActivity instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
