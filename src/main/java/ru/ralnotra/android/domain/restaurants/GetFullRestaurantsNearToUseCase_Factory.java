/*
 * Creates GetFullRestaurantsNearToUseCase objects from two providers: one for a
 * RestaurantsRepository and one for a GetFullRestaurantsUseCase. get() resolves both in that order
 * and passes them to newInstance, whose argument order matches the use case constructor. The
 * second dependency is itself a use case, so resolving it can in turn build the repository its own
 * constructor takes.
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
public final class GetFullRestaurantsNearToUseCase_Factory implements Factory<GetFullRestaurantsNearToUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider;

  public GetFullRestaurantsNearToUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.getFullRestaurantsUseCaseProvider = getFullRestaurantsUseCaseProvider;
  }

  @Override
  public GetFullRestaurantsNearToUseCase get() {
    // Providers are read in field order, repository first, and a new use case is built on every
    // call.
    return newInstance(restaurantsRepoProvider.get(), getFullRestaurantsUseCaseProvider.get());
  }

  public static GetFullRestaurantsNearToUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider) {
    return new GetFullRestaurantsNearToUseCase_Factory(restaurantsRepoProvider, getFullRestaurantsUseCaseProvider);
  }

  public static GetFullRestaurantsNearToUseCase newInstance(RestaurantsRepository restaurantsRepo,
      GetFullRestaurantsUseCase getFullRestaurantsUseCase) {
    return new GetFullRestaurantsNearToUseCase(restaurantsRepo, getFullRestaurantsUseCase);
  }
}
