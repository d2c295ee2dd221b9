/*
 * Produces GetRestaurantsUseCase objects. get() resolves a RestaurantsRepository provider and
 * passes the repository through newInstance to the use case constructor.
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
public final class GetRestaurantsUseCase_Factory implements Factory<GetRestaurantsUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  public GetRestaurantsUseCase_Factory(Provider<RestaurantsRepository> restaurantsRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
  }

  @Override
  public GetRestaurantsUseCase get() {
    // The provider is queried on every call, and each call returns a new use case.
    return newInstance(restaurantsRepoProvider.get());
  }

  public static GetRestaurantsUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    return new GetRestaurantsUseCase_Factory(restaurantsRepoProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static GetRestaurantsUseCase newInstance(RestaurantsRepository restaurantsRepo) {
    return new GetRestaurantsUseCase(restaurantsRepo);
  }
}
