/*
 * Builds GetRestaurants instances for Dagger from a single RestaurantsRepository provider, which
 * get resolves on each call before passing the repository to newInstance.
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
public final class GetRestaurants_Factory implements Factory<GetRestaurants> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  public GetRestaurants_Factory(Provider<RestaurantsRepository> restaurantsRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
  }

  @Override
  public GetRestaurants get() {
    return newInstance(restaurantsRepoProvider.get());
  }

  /**
   * Stores the provider without resolving it, so any construction of the repository is deferred
   * until get.
   */
  public static GetRestaurants_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    return new GetRestaurants_Factory(restaurantsRepoProvider);
  }

  public static GetRestaurants newInstance(RestaurantsRepository restaurantsRepo) {
    return new GetRestaurants(restaurantsRepo);
  }
}
