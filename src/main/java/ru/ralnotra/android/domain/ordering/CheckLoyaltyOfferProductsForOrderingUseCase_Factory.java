/*
 * Builds CheckLoyaltyOfferProductsForOrderingUseCase objects from four dependencies: the ordering
 * catalog, the restaurant schedule, the current time in the selected city and the complex ordering
 * products. Each dependency arrives as a Provider held in a final field and is resolved only
 * inside get(). That method queries all four in constructor order and passes the results to
 * newInstance. It takes the same four dependency types as the factory for
 * CheckOfferProductSetsForOrderingUseCase, yet the two build separate objects.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLoyaltyOfferProductsForOrderingUseCase_Factory implements Factory<CheckLoyaltyOfferProductsForOrderingUseCase> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  // Named for the current time but typed to GetCurrentTimeInSelectedCityUseCase; it feeds the
  // third constructor argument.
  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public CheckLoyaltyOfferProductsForOrderingUseCase_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public CheckLoyaltyOfferProductsForOrderingUseCase get() {
    // A new use case is built on every call and is not cached here. Because the four parameter
    // types all differ, swapping two arguments would not compile, so the order cannot drift
    // silently.
    return newInstance(getOrderingCatalogUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  // Returns a new factory on each call. Two factories made from the same providers still build
  // separate use case objects.
  public static CheckLoyaltyOfferProductsForOrderingUseCase_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new CheckLoyaltyOfferProductsForOrderingUseCase_Factory(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeProvider, getOrderingComplexProductsUseCaseProvider);
  }

  public static CheckLoyaltyOfferProductsForOrderingUseCase newInstance(
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTimeInSelectedCityUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new CheckLoyaltyOfferProductsForOrderingUseCase(getOrderingCatalogUseCase, getRestaurantScheduleUseCase, getCurrentTimeInSelectedCityUseCase, getOrderingComplexProductsUseCase);
  }
}
