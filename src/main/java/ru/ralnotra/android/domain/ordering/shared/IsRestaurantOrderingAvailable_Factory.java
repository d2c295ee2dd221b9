/*
 * Produces IsRestaurantOrderingAvailable from two providers, GetOrderingBoundDataUseCase and
 * GetFullRestaurantUseCase. get() resolves both in that order and forwards them to newInstance,
 * which calls the constructor with the same argument order. The factory holds no state besides the
 * two providers.
 */
package ru.ralnotra.android.domain.ordering.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsRestaurantOrderingAvailable_Factory implements Factory<IsRestaurantOrderingAvailable> {
  /**
   * IsBoundOrderingAvailable_Factory takes this same dependency type directly, so both
   * availability checks depend on GetOrderingBoundDataUseCase.
   */
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public IsRestaurantOrderingAvailable_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public IsRestaurantOrderingAvailable get() {
    // Nothing from a call is kept, so two get() calls give two separate
    // IsRestaurantOrderingAvailable objects.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static IsRestaurantOrderingAvailable_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new IsRestaurantOrderingAvailable_Factory(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies already exist; get() reaches it only after
   * resolving them.
   */
  public static IsRestaurantOrderingAvailable newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new IsRestaurantOrderingAvailable(getOrderingBoundDataUseCase, getFullRestaurantUseCase);
  }
}
