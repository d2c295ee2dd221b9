/*
 * Builds GetGeolocationNearestAvailableFullRestaurant instances for Dagger from providers of
 * GetFullRestaurant, RestaurantsRepository, LocationRepository and LocationService. The four
 * providers are captured at construction and stay unresolved until get. get resolves them and
 * forwards the results to newInstance, the only place here that calls the use case constructor.
 * Each get therefore produces a fresh object, while the providers themselves decide whether the
 * dependencies are shared.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

/**
 * Factory for GetGeolocationNearestAvailableFullRestaurant; its dependencies have the same types
 * and order as GetGeolocationFullRestaurantUseCase, so the two factories change together only by
 * coincidence of shape.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeolocationNearestAvailableFullRestaurant_Factory implements Factory<GetGeolocationNearestAvailableFullRestaurant> {
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * No argument is checked, so a null provider is stored as is and only fails with a
   * NullPointerException when get calls it.
   */
  public GetGeolocationNearestAvailableFullRestaurant_Factory(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetGeolocationNearestAvailableFullRestaurant get() {
    // Arguments resolve left to right, so GetFullRestaurant is requested first and the location
    // service last; a throwing provider stops the call before newInstance runs.
    return newInstance(getFullRestaurantProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationNearestAvailableFullRestaurant_Factory create(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationNearestAvailableFullRestaurant_Factory(getFullRestaurantProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  public static GetGeolocationNearestAvailableFullRestaurant newInstance(
      GetFullRestaurant getFullRestaurant, RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo, LocationService locationService) {
    return new GetGeolocationNearestAvailableFullRestaurant(getFullRestaurant, restaurantsRepo, locationRepo, locationService);
  }
}
