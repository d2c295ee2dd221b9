/*
 * Provides GetMatchingBoundOffersForProductUseCase, built from four collaborators: bound ordering
 * data, ordering offers, the restaurant schedule and a check of whether a restaurant takes orders.
 * The factory holds one provider per collaborator, set through the constructor or the static
 * create. On get(), each provider is asked in declared order, and the four results go to
 * newInstance, which forwards them unchanged to the use case constructor. Every get() produces a
 * fresh use case, since nothing here is kept between calls.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMatchingBoundOffersForProductUseCase_Factory implements Factory<GetMatchingBoundOffersForProductUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  public GetMatchingBoundOffersForProductUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getOrderingOffersUseCaseProvider = getOrderingOffersUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
  }

  @Override
  public GetMatchingBoundOffersForProductUseCase get() {
    // The four provider calls run left to right, bound data first and the availability check last.
    // An exception from any of them propagates out of get() before the use case constructor runs.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getOrderingOffersUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), isRestaurantOrderingAvailableProvider.get());
  }

  public static GetMatchingBoundOffersForProductUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider) {
    return new GetMatchingBoundOffersForProductUseCase_Factory(getOrderingBoundDataUseCaseProvider, getOrderingOffersUseCaseProvider, getRestaurantScheduleUseCaseProvider, isRestaurantOrderingAvailableProvider);
  }

  // Code that already holds the four collaborators, such as a test, can build the use case here
  // without any providers.
  public static GetMatchingBoundOffersForProductUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetOrderingOffersUseCase getOrderingOffersUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable) {
    return new GetMatchingBoundOffersForProductUseCase(getOrderingBoundDataUseCase, getOrderingOffersUseCase, getRestaurantScheduleUseCase, isRestaurantOrderingAvailable);
  }
}
