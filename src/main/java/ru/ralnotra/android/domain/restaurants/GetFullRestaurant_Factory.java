/*
 * Builds GetFullRestaurant instances for Dagger from a single RestaurantsRepository provider. The
 * provider is stored at construction and is only resolved inside get. Each get call asks the
 * provider for a repository and passes it to newInstance, which calls the constructor, so this
 * class caches nothing.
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
public final class GetFullRestaurant_Factory implements Factory<GetFullRestaurant> {
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  /**
   * There is no null check here, so a null provider only surfaces as a NullPointerException on the
   * first get.
   */
  public GetFullRestaurant_Factory(Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
  }

  @Override
  public GetFullRestaurant get() {
    return newInstance(restaurantsRepositoryProvider.get());
  }

  public static GetFullRestaurant_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    return new GetFullRestaurant_Factory(restaurantsRepositoryProvider);
  }

  public static GetFullRestaurant newInstance(RestaurantsRepository restaurantsRepository) {
    return new GetFullRestaurant(restaurantsRepository);
  }
}
