/*
 * Assembles GetGeolocationFullRestaurantUseCase objects, which need four collaborators: a
 * GetFullRestaurantUseCase, a RestaurantsRepository, a LocationRepository and a LocationService.
 * The factory stores one provider for each collaborator. get() resolves all four and forwards them
 * to newInstance, which calls the constructor in the same positional order. The constructor takes
 * its parameters in a fixed order, so create, this constructor and newInstance must all keep that
 * order in step.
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
public final class GetGeolocationFullRestaurantUseCase_Factory implements Factory<GetGeolocationFullRestaurantUseCase> {
  /**
   * Held as a provider, so the nested use case is built only when get() runs, not when the factory
   * is created.
   */
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  public GetGeolocationFullRestaurantUseCase_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetGeolocationFullRestaurantUseCase get() {
    // Providers are resolved in field order. An exception from any provider propagates out of
    // get(), and then no use case is returned.
    return newInstance(getFullRestaurantUseCaseProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationFullRestaurantUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationFullRestaurantUseCase_Factory(getFullRestaurantUseCaseProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  public static GetGeolocationFullRestaurantUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase, RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo, LocationService locationService) {
    return new GetGeolocationFullRestaurantUseCase(getFullRestaurantUseCase, restaurantsRepo, locationRepo, locationService);
  }
}
