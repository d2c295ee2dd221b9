/*
 * Creates GetGeolocationNearestAvailableFullRestaurantUseCase objects from a
 * GetFullRestaurantUseCase, a RestaurantsRepository, a LocationRepository and a LocationService.
 * Providers for all four are stored when the factory is constructed. get() resolves them in field
 * order and passes the values to newInstance, which calls the use case constructor. The dependency
 * list has the same types in the same order as the GetGeolocationFullRestaurantUseCase factory,
 * but the built type differs.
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
public final class GetGeolocationNearestAvailableFullRestaurantUseCase_Factory implements Factory<GetGeolocationNearestAvailableFullRestaurantUseCase> {
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * Only stores the providers, so building the factory does not itself create any collaborator.
   */
  public GetGeolocationNearestAvailableFullRestaurantUseCase_Factory(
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
  public GetGeolocationNearestAvailableFullRestaurantUseCase get() {
    // A new use case is built on every call. Whether the four collaborators are shared between
    // calls is decided by their providers.
    return newInstance(getFullRestaurantUseCaseProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationNearestAvailableFullRestaurantUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationNearestAvailableFullRestaurantUseCase_Factory(getFullRestaurantUseCaseProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the four collaborators.
   */
  public static GetGeolocationNearestAvailableFullRestaurantUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase, RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo, LocationService locationService) {
    return new GetGeolocationNearestAvailableFullRestaurantUseCase(getFullRestaurantUseCase, restaurantsRepo, locationRepo, locationService);
  }
}
