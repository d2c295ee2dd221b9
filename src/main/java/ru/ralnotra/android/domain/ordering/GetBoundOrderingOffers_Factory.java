/*
 * Builds GetBoundOrderingOffers objects from three dependencies: the shared ordering bound-data
 * use case, the restaurant schedule use case and the ordering offers use case. Each is held as a
 * Provider and resolved only inside get(), in that order, then passed to newInstance, which builds
 * the target with the same argument order. The two offer-checking factories in this package also
 * request the restaurant schedule type.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBoundOrderingOffers_Factory implements Factory<GetBoundOrderingOffers> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider;

  public GetBoundOrderingOffers_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOrderingOffersUseCaseProvider = getOrderingOffersUseCaseProvider;
  }

  @Override
  public GetBoundOrderingOffers get() {
    // Each call resolves all three providers and returns a new GetBoundOrderingOffers. An
    // exception from an earlier provider stops the later ones from being asked.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getOrderingOffersUseCaseProvider.get());
  }

  // Creates a separate factory per call. It keeps only the provider references, so building it is
  // cheap and resolves no dependency.
  public static GetBoundOrderingOffers_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider) {
    return new GetBoundOrderingOffers_Factory(getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingOffersUseCaseProvider);
  }

  public static GetBoundOrderingOffers newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetOrderingOffersUseCase getOrderingOffersUseCase) {
    return new GetBoundOrderingOffers(getOrderingBoundDataUseCase, getRestaurantScheduleUseCase, getOrderingOffersUseCase);
  }
}
