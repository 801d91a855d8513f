/*
 * Fills a ProductDisplayAddActivity's injectable fields from four providers stored at
 * construction, either through the public constructor or through create. Each injectMembers call
 * asks every provider once. The Android injector, the session and the view-model factory are
 * handed to setters on the imported base-type injectors. The check-in data DAO is handed to this
 * class's own injectSalesVisitCheckInDataDao.
 */
package velsadex.apps.hr.ui.salesvisit.display.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

/**
 * The injector holds only providers and no resolved values, so what the activity receives depends
 * on what those providers return on each call.
 */
public final class ProductDisplayAddActivity_MembersInjector implements MembersInjector<ProductDisplayAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  public ProductDisplayAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
  }

  public static MembersInjector<ProductDisplayAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    return new ProductDisplayAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, salesVisitCheckInDataDaoProvider);
  }

  @Override
  public void injectMembers(ProductDisplayAddActivity instance) {
    // The assignments run in a fixed sequence and stop at the first provider that throws. The DAO
    // is set last, so a failure earlier in the sequence leaves salesVisitCheckInDataDao
    // unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSalesVisitCheckInDataDao(instance, salesVisitCheckInDataDaoProvider.get());
  }

  /**
   * The field is assigned directly, so salesVisitCheckInDataDao must be reachable from this
   * package. Calling this method alone swaps only the DAO and leaves the other three fields as
   * they were.
   */
  public static void injectSalesVisitCheckInDataDao(ProductDisplayAddActivity instance,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    instance.salesVisitCheckInDataDao = salesVisitCheckInDataDao;
  }
}
