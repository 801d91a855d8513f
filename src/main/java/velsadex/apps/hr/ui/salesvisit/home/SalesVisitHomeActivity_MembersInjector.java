/*
 * Fills the injectable fields of an existing SalesVisitHomeActivity for Dagger rather than
 * creating one. The four providers are stored at creation. Each injectMembers call resolves them
 * and assigns the Android injector, Session and view model factory through helpers named after
 * DaggerAppCompatActivity, NoViewModelActivity and BaseActivity. It then assigns this activity's
 * own SalesVisitCheckInDataDao field.
 */
package velsadex.apps.hr.ui.salesvisit.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitHomeActivity_MembersInjector implements MembersInjector<SalesVisitHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  public SalesVisitHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the providers stay unresolved until
   * injectMembers runs.
   */
  public static MembersInjector<SalesVisitHomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    return new SalesVisitHomeActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, salesVisitCheckInDataDaoProvider);
  }

  @Override
  public void injectMembers(SalesVisitHomeActivity instance) {
    // The helper-class fields are filled first and the activity's own DAO field last; each
    // provider is resolved once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Routes through the static helper so the same assignment can also be used without a provider.
    injectSalesVisitCheckInDataDao(instance, salesVisitCheckInDataDaoProvider.get());
  }

  /**
   * Writes the field directly, so salesVisitCheckInDataDao must stay visible to this class, which
   * shares the activity's package.
   */
  public static void injectSalesVisitCheckInDataDao(SalesVisitHomeActivity instance,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    // A null DAO is stored as given; nothing here checks the argument.
    instance.salesVisitCheckInDataDao = salesVisitCheckInDataDao;
  }
}
