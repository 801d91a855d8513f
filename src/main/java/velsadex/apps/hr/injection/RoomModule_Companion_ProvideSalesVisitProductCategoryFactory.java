/*
 * Creates a SalesVisitProductCategoryRepository for Dagger by resolving a database, an
 * ApiServiceSV client and a Gson from stored providers and passing them to
 * RoomModule.Companion.provideSalesVisitProductCategory. Construction stores the providers only.
 * Each get() resolves all three again and makes a new module call, and a null result is refused.
 */
package velsadex.apps.hr.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velsadex.apps.hr.api.ApiServiceSV;
import velsadex.apps.hr.data.room.VelsadexDatabase;
import velsadex.apps.hr.data.room.salesvisit.product.category.SalesVisitProductCategoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_Companion_ProvideSalesVisitProductCategoryFactory implements Factory<SalesVisitProductCategoryRepository> {
  private final Provider<VelsadexDatabase> databaseProvider;

  // This field is typed to ApiServiceSV, so the graph must bind that client for this repository to
  // be built.
  private final Provider<ApiServiceSV> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RoomModule_Companion_ProvideSalesVisitProductCategoryFactory(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceSV> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SalesVisitProductCategoryRepository get() {
    // The providers are evaluated left to right before the module method runs. This class caches
    // nothing, so repeated calls repeat all of this work.
    return provideSalesVisitProductCategory(databaseProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  public static RoomModule_Companion_ProvideSalesVisitProductCategoryFactory create(
      Provider<VelsadexDatabase> databaseProvider, Provider<ApiServiceSV> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RoomModule_Companion_ProvideSalesVisitProductCategoryFactory(databaseProvider, apiServiceProvider, gsonProvider);
  }

  // The method is named provideSalesVisitProductCategory but returns the repository type. It
  // matches the module method it delegates to.
  public static SalesVisitProductCategoryRepository provideSalesVisitProductCategory(
      VelsadexDatabase database, ApiServiceSV apiService, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.provideSalesVisitProductCategory(database, apiService, gson));
  }
}
