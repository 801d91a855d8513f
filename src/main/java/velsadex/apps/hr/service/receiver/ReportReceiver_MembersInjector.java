/*
 * Fills the holidayRepository, session, apiService and gson fields of an existing ReportReceiver
 * from four providers. The receiver is created elsewhere and then passed to injectMembers, which
 * sets the fields one after another. The static inject methods let a single field be set with a
 * value that has already been resolved. Because the fields are assigned directly, they must not be
 * private in ReportReceiver, which sits in this same package.
 */
package velsadex.apps.hr.service.receiver;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiService;
import velsadex.apps.hr.data.Session;
import velsadex.apps.hr.data.room.holiday.HolidayRepository;

public final class ReportReceiver_MembersInjector implements MembersInjector<ReportReceiver> {
  private final Provider<HolidayRepository> holidayRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ReportReceiver_MembersInjector(Provider<HolidayRepository> holidayRepositoryProvider,
      Provider<Session> sessionProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.holidayRepositoryProvider = holidayRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReportReceiver> create(
      Provider<HolidayRepository> holidayRepositoryProvider, Provider<Session> sessionProvider,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new ReportReceiver_MembersInjector(holidayRepositoryProvider, sessionProvider, apiServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReportReceiver instance) {
    // Fields are set in declaration order, and each provider is asked once per call. These values
    // reach the receiver only when this method runs.
    injectHolidayRepository(instance, holidayRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectHolidayRepository(ReportReceiver instance,
      HolidayRepository holidayRepository) {
    // This is a plain assignment with no null check, so a null argument is stored as it is.
    instance.holidayRepository = holidayRepository;
  }

  public static void injectSession(ReportReceiver instance, Session session) {
    instance.session = session;
  }

  public static void injectApiService(ReportReceiver instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(ReportReceiver instance, Gson gson) {
    instance.gson = gson;
  }
}
