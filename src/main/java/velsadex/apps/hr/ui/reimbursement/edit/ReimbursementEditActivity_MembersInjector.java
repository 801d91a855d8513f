/*
 * Fills the injectable fields of a ReimbursementEditActivity from four Dagger providers. A
 * component builds this through create, then calls injectMembers on an activity that already
 * exists. Each call pulls one value from every provider and passes it to the injector for the
 * matching ancestor, walking from DaggerAppCompatActivity through NoViewModelActivity and
 * BaseActivity down to the activity's own gson field.
 */
package velsadex.apps.hr.ui.reimbursement.edit;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class ReimbursementEditActivity_MembersInjector implements MembersInjector<ReimbursementEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ReimbursementEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<ReimbursementEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new ReimbursementEditActivity_MembersInjector(androidInjectorProvider, sessionProvider,  viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReimbursementEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes straight to the activity's gson field, so that field must not be private and must stay
   * visible from this package.
   */
  public static void injectGson(ReimbursementEditActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
