/*
 * Builds GetSelectedRestaurantUseCase objects from a RestaurantsRepository, a
 * GetSelectedCityIdUseCase and a GetNearestAvailableRestaurantUseCase. get() resolves the three
 * providers in field order and passes the results to newInstance, which calls the constructor in
 * the same positional order. The nearest-available use case is itself constructed from a
 * restaurants repository and a location repository, so resolving it reaches further into the
 * graph.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedRestaurantUseCase_Factory implements Factory<GetSelectedRestaurantUseCase> {
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Resolving this provider also needs a LocationRepository, because the constructor of
   * GetNearestAvailableRestaurantUseCase takes one.
   */
  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

  public GetSelectedRestaurantUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getNearestAvailableRestaurantUseCaseProvider = getNearestAvailableRestaurantUseCaseProvider;
  }

  @Override
  public GetSelectedRestaurantUseCase get() {
    // A new use case is returned on every call. The repository passed here and the one inside the
    // nearest-available use case are whatever their providers return.
    return newInstance(restaurantsRepositoryProvider.get(), getSelectedCityIdUseCaseProvider.get(), getNearestAvailableRestaurantUseCaseProvider.get());
  }

  public static GetSelectedRestaurantUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider) {
    return new GetSelectedRestaurantUseCase_Factory(restaurantsRepositoryProvider, getSelectedCityIdUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
  }

  public static GetSelectedRestaurantUseCase newInstance(
      RestaurantsRepository restaurantsRepository, GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurantUseCase) {
    return new GetSelectedRestaurantUseCase(restaurantsRepository, getSelectedCityIdUseCase, getNearestAvailableRestaurantUseCase);
  }
}
