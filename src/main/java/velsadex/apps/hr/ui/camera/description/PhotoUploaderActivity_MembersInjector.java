/*
 * Supplies the injectable members of a PhotoUploaderActivity that has already been constructed. On
 * each injectMembers call, it takes one value from each of four stored providers. The android
 * injector, the session and the view-model factory go through the DaggerAppCompatActivity,
 * NoViewModelActivity and BaseActivity injector helpers. The Gson is written straight into the
 * activity's own gson field.
 */
package velsadex.apps.hr.ui.camera.description;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.BaseActivity_MembersInjector;
import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class PhotoUploaderActivity_MembersInjector implements MembersInjector<PhotoUploaderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoUploaderActivity_MembersInjector(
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
   * Returns the injector as the MembersInjector interface and passes the four providers to the
   * constructor in unchanged order.
   */
  public static MembersInjector<PhotoUploaderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new PhotoUploaderActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PhotoUploaderActivity instance) {
    // The three helper calls come first and the activity's gson field is set last. Every provider
    // is asked for a value once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The field is assigned from outside the activity class, so gson must be visible within this
   * package. The passed value is stored unchanged, and a null argument leaves the field null.
   */
  public static void injectGson(PhotoUploaderActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
