/*
 * Supplies the injectable members of a PhotoDescriptionActivity that already exists; this class
 * never creates one. injectMembers pulls one value from each of four stored providers. It hands
 * the android injector to DaggerAppCompatActivity_MembersInjector, the session to
 * NoViewModelActivity_MembersInjector and the view-model factory to BaseActivity_MembersInjector.
 * It assigns the Gson itself through injectGson.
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

public final class PhotoDescriptionActivity_MembersInjector implements MembersInjector<PhotoDescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoDescriptionActivity_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, built from the same four
   * providers in the same order.
   */
  public static MembersInjector<PhotoDescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new PhotoDescriptionActivity_MembersInjector(androidInjectorProvider, sessionProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PhotoDescriptionActivity instance) {
    // The three helper calls run before the activity's own gson field is set. Each provider's
    // get() is called once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The activity's gson field is written directly from this class, so that field must not be
   * private. Whatever the caller passes is stored as is, including null.
   */
  public static void injectGson(PhotoDescriptionActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
