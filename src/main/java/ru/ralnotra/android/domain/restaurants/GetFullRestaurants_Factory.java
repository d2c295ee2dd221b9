/*
 * Builds GetFullRestaurants instances for Dagger from one RestaurantsRepository provider,
 * resolving it only when get is called and passing the result to newInstance.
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
public final class GetFullRestaurants_Factory implements Factory<GetFullRestaurants> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  public GetFullRestaurants_Factory(Provider<RestaurantsRepository> restaurantsRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
  }

  @Override
  public GetFullRestaurants get() {
    return newInstance(restaurantsRepoProvider.get());
  }

  public static GetFullRestaurants_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    return new GetFullRestaurants_Factory(restaurantsRepoProvider);
  }

  /**
   * Takes an already resolved repository, so a caller holding one can build the use case without
   * any Provider; get routes through here too.
   */
  public static GetFullRestaurants newInstance(RestaurantsRepository restaurantsRepo) {
    return new GetFullRestaurants(restaurantsRepo);
  }
}
