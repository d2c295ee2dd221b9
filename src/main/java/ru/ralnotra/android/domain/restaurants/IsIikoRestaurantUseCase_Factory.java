/*
 * Supplies IsIikoRestaurantUseCase objects, whose only dependency is a GetFullRestaurantUseCase.
 * get() resolves that provider and passes the result to newInstance, which calls the constructor.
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
public final class IsIikoRestaurantUseCase_Factory implements Factory<IsIikoRestaurantUseCase> {
  /**
   * Depends on a use case rather than a repository. A RestaurantsRepository is still needed to
   * build it, since the constructor of GetFullRestaurantUseCase takes one.
   */
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public IsIikoRestaurantUseCase_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public IsIikoRestaurantUseCase get() {
    return newInstance(getFullRestaurantUseCaseProvider.get());
  }

  public static IsIikoRestaurantUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new IsIikoRestaurantUseCase_Factory(getFullRestaurantUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the nested use case.
   */
  public static IsIikoRestaurantUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new IsIikoRestaurantUseCase(getFullRestaurantUseCase);
  }
}
