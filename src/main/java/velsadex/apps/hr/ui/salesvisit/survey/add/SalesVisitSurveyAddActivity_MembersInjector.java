/*
 * Fills the fields of an already created SalesVisitSurveyAddActivity. injectMembers takes one
 * value from each of four providers and hands them to the injectors of the activity's base
 * classes, then to the activity's own DAO field. It never constructs the activity, so it must run
 * on an existing instance before that instance reads these fields.
 */
package velsadex.apps.hr.ui.salesvisit.survey.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao;

public final class SalesVisitSurveyAddActivity_MembersInjector implements MembersInjector<SalesVisitSurveyAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider;

  public SalesVisitSurveyAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.salesVisitCheckInDataDaoProvider = salesVisitCheckInDataDaoProvider;
  }

  public static MembersInjector<SalesVisitSurveyAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SalesVisitCheckInDataDao> salesVisitCheckInDataDaoProvider) {
    return new SalesVisitSurveyAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, salesVisitCheckInDataDaoProvider);
  }

  /**
   * Base-class fields are set first, from the Dagger activity base through NoViewModelActivity and
   * BaseActivity, and the activity's own DAO is set last. Each provider is asked once per call, so
   * what a repeated injection receives depends on each provider's scope.
   */
  @Override
  public void injectMembers(SalesVisitSurveyAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSalesVisitCheckInDataDao(instance, salesVisitCheckInDataDaoProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; the static form
   * lets the DAO be set without building an injector.
   */
  public static void injectSalesVisitCheckInDataDao(SalesVisitSurveyAddActivity instance,
      SalesVisitCheckInDataDao salesVisitCheckInDataDao) {
    instance.salesVisitCheckInDataDao = salesVisitCheckInDataDao;
  }
}
