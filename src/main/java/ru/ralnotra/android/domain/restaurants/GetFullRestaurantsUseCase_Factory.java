/*
 * Produces GetFullRestaurantsUseCase objects. get() resolves a RestaurantsRepository provider and
 * forwards the repository through newInstance to the use case constructor.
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
public final class GetFullRestaurantsUseCase_Factory implements Factory<GetFullRestaurantsUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  public GetFullRestaurantsUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
  }

  @Override
  public GetFullRestaurantsUseCase get() {
    // The provider is resolved on each call, so every result is a distinct use case object.
    return newInstance(restaurantsRepoProvider.get());
  }

  public static GetFullRestaurantsUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    return new GetFullRestaurantsUseCase_Factory(restaurantsRepoProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has, without going through
   * the provider.
   */
  public static GetFullRestaurantsUseCase newInstance(RestaurantsRepository restaurantsRepo) {
    return new GetFullRestaurantsUseCase(restaurantsRepo);
  }
}
