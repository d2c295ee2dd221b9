/*
 * Supplies the singleton restaurants repository binding. get() resolves four dependencies: the
 * database, app preferences, the location service and a qualified location live-data dependency.
 * It passes them with the module to the static provide method, which calls the module's provide
 * method and turns a null result into an exception through Dagger's Preconditions. The factory
 * holds only the module and the four providers, set once in the constructor or through create(),
 * and does no caching of its own.
 */
package ru.ralnotra.android.repository.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.location.LocationLiveData;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository;
import ru.ralnotra.android.services.LocationService;

/**
 * Dagger metadata: Singleton marks the binding as scoped, and the CoarseLocation qualifier belongs
 * to a dependency of this binding, matching the location live-data provider field; the component
 * has to bind LocationLiveData under that qualifier for the graph to build.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.CoarseLocation")
@DaggerGenerated
public final class RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory implements Factory<RestaurantsRepository> {
  private final RestaurantsRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LocationLiveData> coarseLocationLiveDataProvider;

  public RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory(
      RestaurantsRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationLiveData> coarseLocationLiveDataProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.coarseLocationLiveDataProvider = coarseLocationLiveDataProvider;
  }

  @Override
  public RestaurantsRepository get() {
    return provideRestaurantsRepository(module, mcDonaldsDbProvider.get(), appPreferencesProvider.get(), locationServiceProvider.get(), coarseLocationLiveDataProvider.get());
  }

  public static RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory create(
      RestaurantsRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<LocationLiveData> coarseLocationLiveDataProvider) {
    return new RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory(module, mcDonaldsDbProvider, appPreferencesProvider, locationServiceProvider, coarseLocationLiveDataProvider);
  }

  /**
   * Static so a component can call the module method directly without holding a factory instance;
   * the result is the module's own object once it passes the null check.
   */
  public static RestaurantsRepository provideRestaurantsRepository(
      RestaurantsRepositoryModule instance, McDonaldsDb mcDonaldsDb, AppPreferences appPreferences,
      LocationService locationService, LocationLiveData coarseLocationLiveData) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsRepository(mcDonaldsDb, appPreferences, locationService, coarseLocationLiveData));
  }
}
