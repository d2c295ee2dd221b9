/*
 * Builds GetOrderInfoUseCase, one of the two nine-dependency use cases here. Its inputs are
 * restaurant details and schedule, the orders repository and refresh use case, product prices,
 * complex products, per-product availability, UTC time and terminated order display time. The
 * factory stores nine providers. get() reads each one once per call, in the listed order, and
 * hands the results to newInstance, which calls the constructor. No value is cached between calls,
 * so every get() returns a new use case. create() and the public constructor both give a factory
 * that holds the providers without calling them.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderInfoUseCase_Factory implements Factory<GetOrderInfoUseCase> {
  /**
   * This is the first provider read in get(). The field order here fixes the argument order used
   * by get(), create() and newInstance.
   */
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  /**
   * CompoundProductFromOrderProductUseCase and CreateCompoundProductFromOrderProductDtoUseCase
   * take the same pair of prices and complex products. Here the pair sits fifth and ninth in the
   * argument list rather than first and second.
   */
  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider;

  private final Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  /**
   * This provider is resolved alongside the schedule and UTC time providers. How the use case
   * combines them is decided in GetOrderInfoUseCase, not in this factory.
   */
  private final Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  /**
   * The constructor stores references only. A null argument is accepted here and fails with a
   * NullPointerException at the first get().
   */
  public GetOrderInfoUseCase_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.refreshOrdersUseCaseProvider = refreshOrdersUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOrderingProductsPricesUseCaseProvider = getOrderingProductsPricesUseCaseProvider;
    this.getTerminatedOrderDisplayTimeUseCaseProvider = getTerminatedOrderDisplayTimeUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.isProductAvailableForOrderNowUseCaseProvider = isProductAvailableForOrderNowUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderInfoUseCase get() {
    // Any of the nine providers can fail, and the first exception ends the call with no use case
    // built. Providers already read may still have created their objects.
    return newInstance(getFullRestaurantUseCaseProvider.get(), ordersRepoProvider.get(), refreshOrdersUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getOrderingProductsPricesUseCaseProvider.get(), getTerminatedOrderDisplayTimeUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), isProductAvailableForOrderNowUseCaseProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time, with the same effect as calling the constructor directly.
   */
  public static GetOrderInfoUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderInfoUseCase_Factory(getFullRestaurantUseCaseProvider, ordersRepoProvider, refreshOrdersUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingProductsPricesUseCaseProvider, getTerminatedOrderDisplayTimeUseCaseProvider, getUtcTimeUseCaseProvider, isProductAvailableForOrderNowUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Forwards the nine resolved objects to the constructor unchecked. Their order must match the
   * constructor's parameter list.
   */
  public static GetOrderInfoUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase, OrdersRepository ordersRepo,
      RefreshOrdersUseCase refreshOrdersUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetOrderingProductsPricesUseCase getOrderingProductsPricesUseCase,
      GetTerminatedOrderDisplayTimeUseCase getTerminatedOrderDisplayTimeUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase,
      IsProductAvailableForOrderNowUseCase isProductAvailableForOrderNowUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new GetOrderInfoUseCase(getFullRestaurantUseCase, ordersRepo, refreshOrdersUseCase, getRestaurantScheduleUseCase, getOrderingProductsPricesUseCase, getTerminatedOrderDisplayTimeUseCase, getUtcTimeUseCase, isProductAvailableForOrderNowUseCase, getOrderingComplexProductsUseCase);
  }
}
