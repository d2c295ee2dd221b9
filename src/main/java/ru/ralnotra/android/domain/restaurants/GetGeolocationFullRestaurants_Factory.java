/*
 * Builds GetGeolocationFullRestaurants instances for Dagger from five providers: the
 * GetFullRestaurants and GetSelectedCityId use cases, a RestaurantsRepository, a
 * LocationRepository and a LocationService. The constructor or create stores the providers without
 * resolving them. get resolves each one and hands the results, in that same order, to newInstance,
 * which calls the constructor. Every get returns a new use case object, and the five final
 * provider fields are the class's only state.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeolocationFullRestaurants_Factory implements Factory<GetGeolocationFullRestaurants> {
  private final Provider<GetFullRestaurants> getFullRestaurantsProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  public GetGeolocationFullRestaurants_Factory(
      Provider<GetFullRestaurants> getFullRestaurantsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getFullRestaurantsProvider = getFullRestaurantsProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetGeolocationFullRestaurants get() {
    // Resolution runs left to right in the listed order, so if, say, the location service provider
    // throws, the four earlier dependencies have already been requested but no use case is built.
    return newInstance(getFullRestaurantsProvider.get(), getSelectedCityIdProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationFullRestaurants_Factory create(
      Provider<GetFullRestaurants> getFullRestaurantsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationFullRestaurants_Factory(getFullRestaurantsProvider, getSelectedCityIdProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  /**
   * Builds an instance from dependencies already in hand, skipping every Provider; get funnels
   * through here, so both paths share one constructor call.
   */
  public static GetGeolocationFullRestaurants newInstance(GetFullRestaurants getFullRestaurants,
      GetSelectedCityId getSelectedCityId, RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo, LocationService locationService) {
    return new GetGeolocationFullRestaurants(getFullRestaurants, getSelectedCityId, restaurantsRepo, locationRepo, locationService);
  }
}
