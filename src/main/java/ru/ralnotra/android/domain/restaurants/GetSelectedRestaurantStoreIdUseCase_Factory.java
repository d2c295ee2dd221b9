/*
 * Creates GetSelectedRestaurantStoreIdUseCase objects from two other use cases,
 * GetFullRestaurantUseCase and GetSelectedRestaurantUseCase, rather than from repositories
 * directly. get() resolves both providers, and newInstance passes them to the constructor in that
 * order. Both dependencies are use cases, so the graph must be able to build each of them before
 * this one can be built.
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
public final class GetSelectedRestaurantStoreIdUseCase_Factory implements Factory<GetSelectedRestaurantStoreIdUseCase> {
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  /**
   * When this provider is supplied through GetSelectedRestaurantUseCase_Factory, resolving it also
   * resolves a RestaurantsRepository, a GetSelectedCityIdUseCase and a
   * GetNearestAvailableRestaurantUseCase.
   */
  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

  public GetSelectedRestaurantStoreIdUseCase_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getSelectedRestaurantUseCaseProvider = getSelectedRestaurantUseCaseProvider;
  }

  @Override
  public GetSelectedRestaurantStoreIdUseCase get() {
    // The full-restaurant use case goes first and the selected-restaurant use case second,
    // matching the parameter order of newInstance.
    return newInstance(getFullRestaurantUseCaseProvider.get(), getSelectedRestaurantUseCaseProvider.get());
  }

  public static GetSelectedRestaurantStoreIdUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider) {
    return new GetSelectedRestaurantStoreIdUseCase_Factory(getFullRestaurantUseCaseProvider, getSelectedRestaurantUseCaseProvider);
  }

  public static GetSelectedRestaurantStoreIdUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase) {
    return new GetSelectedRestaurantStoreIdUseCase(getFullRestaurantUseCase, getSelectedRestaurantUseCase);
  }
}
