/*
 * Builds GetNearestAvailableRestaurantUseCase objects from two providers, one for a
 * RestaurantsRepository and one for a LocationRepository. get() resolves the restaurants
 * repository first, then the location repository. newInstance passes both to the use case
 * constructor in that order. This use case is also a dependency of the
 * GetSelectedRestaurantUseCase factory.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNearestAvailableRestaurantUseCase_Factory implements Factory<GetNearestAvailableRestaurantUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  public GetNearestAvailableRestaurantUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetNearestAvailableRestaurantUseCase get() {
    // Each call produces a separate use case instance, because this factory caches no result.
    return newInstance(restaurantsRepoProvider.get(), locationRepoProvider.get());
  }

  public static GetNearestAvailableRestaurantUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    return new GetNearestAvailableRestaurantUseCase_Factory(restaurantsRepoProvider, locationRepoProvider);
  }

  /**
   * Static constructor shortcut that takes repositories the caller has already resolved.
   */
  public static GetNearestAvailableRestaurantUseCase newInstance(
      RestaurantsRepository restaurantsRepo, LocationRepository locationRepo) {
    return new GetNearestAvailableRestaurantUseCase(restaurantsRepo, locationRepo);
  }
}
