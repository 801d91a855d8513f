/*
 * Fills the fields of a ReimbursementAddActivity that already exists, rather than creating one.
 * injectMembers takes a value from each of four providers and hands them to three other injector
 * types in turn for the android injector, session and view-model factory, then writes the gson
 * field through this type's own injectGson. Nothing is fetched until injectMembers runs, and each
 * run reads every provider again.
 */
package velsadex.apps.hr.ui.reimbursement.add;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class ReimbursementAddActivity_MembersInjector implements MembersInjector<ReimbursementAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the factory that is passed to BaseActivity_MembersInjector for creating view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ReimbursementAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ReimbursementAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new ReimbursementAddActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReimbursementAddActivity instance) {
    // Three injector types set the first three values; only gson is written by this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, which requires gson not to be private in ReimbursementAddActivity;
   * it can be called alone to set gson without touching the other three fields.
   */
  public static void injectGson(ReimbursementAddActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
