/*
 * Supplies GetFullRestaurantUseCase objects by resolving a RestaurantsRepository provider and
 * passing the result through newInstance to the use case constructor.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFullRestaurantUseCase_Factory implements Factory<GetFullRestaurantUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  public GetFullRestaurantUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
  }

  @Override
  public GetFullRestaurantUseCase get() {
    // Every call constructs a new use case. Whether the repository is shared between calls depends
    // on what its provider returns.
    return newInstance(restaurantsRepositoryProvider.get());
  }

  public static GetFullRestaurantUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    return new GetFullRestaurantUseCase_Factory(restaurantsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static GetFullRestaurantUseCase newInstance(RestaurantsRepository restaurantsRepository) {
    return new GetFullRestaurantUseCase(restaurantsRepository);
  }
}
