/*
 * Fills the dependency fields of a MasterDataSurveyActivity from four providers. injectMembers
 * takes one value from each provider per call and writes them in a fixed order. The android
 * injector, the session and the ViewModel factory go through the shared injectors for those
 * fields, and gson goes through this class's own static method. create only wraps the constructor.
 * injectGson is static and public, so a caller can set that one field with a value it already
 * holds.
 */
package velsadex.apps.hr.ui.rekso.survey.master;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class MasterDataSurveyActivity_MembersInjector implements MembersInjector<MasterDataSurveyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the ViewModelProvider.Factory that is passed to
   * BaseActivity_MembersInjector.injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public MasterDataSurveyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MasterDataSurveyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new MasterDataSurveyActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MasterDataSurveyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The factory is stored after the session and before gson. Nothing here builds a view model;
    // this line only hands over the factory.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MasterDataSurveyActivity instance, Gson gson) {
    // This is a plain assignment to a package-visible field, so a null gson is stored as is.
    instance.gson = gson;
  }
}
