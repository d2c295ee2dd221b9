/*
 * Builds GetFullRestaurantsNearTo instances for Dagger from two providers: a RestaurantsRepository
 * and a GetFullRestaurants use case. create and the constructor only store the providers. get
 * resolves both and hands them to newInstance, which calls the constructor, so every get yields a
 * new object.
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
public final class GetFullRestaurantsNearTo_Factory implements Factory<GetFullRestaurantsNearTo> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<GetFullRestaurants> getFullRestaurantsProvider;

  public GetFullRestaurantsNearTo_Factory(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<GetFullRestaurants> getFullRestaurantsProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.getFullRestaurantsProvider = getFullRestaurantsProvider;
  }

  @Override
  public GetFullRestaurantsNearTo get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // GetFullRestaurants provider, and if either throws, no instance is built.
    return newInstance(restaurantsRepoProvider.get(), getFullRestaurantsProvider.get());
  }

  public static GetFullRestaurantsNearTo_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<GetFullRestaurants> getFullRestaurantsProvider) {
    return new GetFullRestaurantsNearTo_Factory(restaurantsRepoProvider, getFullRestaurantsProvider);
  }

  public static GetFullRestaurantsNearTo newInstance(RestaurantsRepository restaurantsRepo,
      GetFullRestaurants getFullRestaurants) {
    return new GetFullRestaurantsNearTo(restaurantsRepo, getFullRestaurants);
  }
}
