/*
 * Builds GetGeolocationFullRestaurant instances for Dagger from four providers: a
 * GetFullRestaurant use case, a RestaurantsRepository, a LocationRepository and a LocationService.
 * The constructor and create only keep the providers, so nothing is resolved until get runs. get
 * then resolves all four and passes them to newInstance, which calls the use case constructor, and
 * each call returns a new object.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeolocationFullRestaurant_Factory implements Factory<GetGeolocationFullRestaurant> {
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  public GetGeolocationFullRestaurant_Factory(Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetGeolocationFullRestaurant get() {
    // Arguments are evaluated left to right, so resolution runs GetFullRestaurant, restaurants
    // repository, location repository, then location service; an exception from any provider
    // aborts the call before the constructor runs.
    return newInstance(getFullRestaurantProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationFullRestaurant_Factory create(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationFullRestaurant_Factory(getFullRestaurantProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  /**
   * The four parameter types all differ, so a call with its arguments out of order fails to
   * compile rather than silently swapping dependencies.
   */
  public static GetGeolocationFullRestaurant newInstance(GetFullRestaurant getFullRestaurant,
      RestaurantsRepository restaurantsRepo, LocationRepository locationRepo,
      LocationService locationService) {
    return new GetGeolocationFullRestaurant(getFullRestaurant, restaurantsRepo, locationRepo, locationService);
  }
}
