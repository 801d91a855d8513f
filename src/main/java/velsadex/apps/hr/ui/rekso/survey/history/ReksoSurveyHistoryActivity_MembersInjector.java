/*
 * Fills the dependency fields of a ReksoSurveyHistoryActivity from three providers. injectMembers
 * takes one value from each provider per call. It hands the android injector and the session to
 * the shared injectors for those fields, then sets gson itself. create is a static entry point
 * that only wraps the constructor.
 */
package velsadex.apps.hr.ui.rekso.survey.history;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.base.NoViewModelActivity_MembersInjector;
import velsadex.apps.hr.data.Session;

public final class ReksoSurveyHistoryActivity_MembersInjector implements MembersInjector<ReksoSurveyHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  public ReksoSurveyHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReksoSurveyHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Session> sessionProvider, Provider<Gson> gsonProvider) {
    return new ReksoSurveyHistoryActivity_MembersInjector(androidInjectorProvider, sessionProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReksoSurveyHistoryActivity instance) {
    // The android injector and session fields are filled before gson. Every injectMembers call
    // invokes each provider's get() again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoViewModelActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ReksoSurveyHistoryActivity instance, Gson gson) {
    // This is a direct field write, so gson must stay non-private and visible within this package.
    // It overwrites any earlier value with no null check.
    instance.gson = gson;
  }
}
