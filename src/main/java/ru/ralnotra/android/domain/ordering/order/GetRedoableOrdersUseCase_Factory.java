/*
 * Supplies GetRedoableOrdersUseCase to Dagger from six providers. They cover the reordering
 * orders, product prices, the restaurant schedule, restaurant ordering availability, server time
 * and per-product availability. Building the factory, through the constructor or the static
 * create, only keeps the providers. Resolution happens inside get(), which fetches all six values
 * and passes them by position to newInstance, where the use case constructor runs. newInstance can
 * also be called with ready instances, and then no provider is involved.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase;
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRedoableOrdersUseCase_Factory implements Factory<GetRedoableOrdersUseCase> {
  // All six providers are assigned without null checks, so a missing one surfaces only when get()
  // dereferences it. Nothing resolved is cached in these fields.
  private final Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingUseCaseProvider;

  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  // The field name isOrderingAvailableProvider differs from its type
  // IsRestaurantOrderingAvailable. The same short name is used for the matching parameter of the
  // constructor, create and newInstance.
  private final Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider;

  private final Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider;

  private final Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider;

  public GetRedoableOrdersUseCase_Factory(
      Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingUseCaseProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider,
      Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider,
      Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider) {
    this.getOrdersForReorderingUseCaseProvider = getOrdersForReorderingUseCaseProvider;
    this.getOrderingProductsPricesUseCaseProvider = getOrderingProductsPricesUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.isOrderingAvailableProvider = isOrderingAvailableProvider;
    this.getServerTimeForBindingUseCaseProvider = getServerTimeForBindingUseCaseProvider;
    this.isProductAvailableForOrderNowUseCaseProvider = isProductAvailableForOrderNowUseCaseProvider;
  }

  @Override
  public GetRedoableOrdersUseCase get() {
    // The six dependencies are resolved in field declaration order, and each call returns a new
    // GetRedoableOrdersUseCase. If any provider throws, construction stops and the exception
    // propagates to the caller of get().
    return newInstance(getOrdersForReorderingUseCaseProvider.get(), getOrderingProductsPricesUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), isOrderingAvailableProvider.get(), getServerTimeForBindingUseCaseProvider.get(), isProductAvailableForOrderNowUseCaseProvider.get());
  }

  // Does the same as the public constructor and returns a factory holding the six given providers
  // unchanged.
  public static GetRedoableOrdersUseCase_Factory create(
      Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingUseCaseProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider,
      Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider,
      Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider) {
    return new GetRedoableOrdersUseCase_Factory(getOrdersForReorderingUseCaseProvider, getOrderingProductsPricesUseCaseProvider, getRestaurantScheduleUseCaseProvider, isOrderingAvailableProvider, getServerTimeForBindingUseCaseProvider, isProductAvailableForOrderNowUseCaseProvider);
  }

  // The parameter order must match GetRedoableOrdersUseCase's constructor: reordering orders,
  // prices, schedule, ordering availability, server time, product availability. All six types
  // differ, so a swapped argument fails to compile rather than miswiring silently.
  public static GetRedoableOrdersUseCase newInstance(
      GetOrdersForReorderingUseCase getOrdersForReorderingUseCase,
      GetOrderingProductsPricesUseCase getOrderingProductsPricesUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      IsRestaurantOrderingAvailable isOrderingAvailable,
      GetServerTimeForBindingUseCase getServerTimeForBindingUseCase,
      IsProductAvailableForOrderNowUseCase isProductAvailableForOrderNowUseCase) {
    return new GetRedoableOrdersUseCase(getOrdersForReorderingUseCase, getOrderingProductsPricesUseCase, getRestaurantScheduleUseCase, isOrderingAvailable, getServerTimeForBindingUseCase, isProductAvailableForOrderNowUseCase);
  }
}
