/*
 * Provides GetOrderInfo, the widest graph in this package. It combines a full-restaurant lookup,
 * the orders repository and refresher, the restaurant schedule, product prices and complex
 * products, a terminated-order display time, a UTC clock and a product availability check. The
 * nine providers are kept in final fields and resolved only inside get(), which passes them in
 * constructor order to newInstance(), the one place that calls the GetOrderInfo constructor.
 * GetTerminatedOrderDisplayTime and GetUtcTime are also among the GetCurrentOrders dependencies,
 * and the prices and complex-products pair matches the compound-product factories.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule;
import ru.ralnotra.android.domain.ordering.GetUtcTime;
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNow;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderInfo_Factory implements Factory<GetOrderInfo> {
  /**
   * Each field mirrors one constructor parameter. Nothing checks them, so a null provider only
   * shows up when get() dereferences it.
   */
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  /**
   * RefreshOrders sits beside OrdersRepository here. CreateOrder and GetOrdersShort take the same
   * pair, each from its own providers.
   */
  private final Provider<RefreshOrders> refreshOrdersProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider;

  private final Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider;

  private final Provider<GetUtcTime> getUtcTimeProvider;

  /**
   * IsProductAvailableForOrderNow appears only in this factory among those in this package.
   */
  private final Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * The constructor does only field assignments, so building the factory is cheap and resolves no
   * dependencies.
   */
  public GetOrderInfo_Factory(Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.refreshOrdersProvider = refreshOrdersProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getOrderingProductsPricesProvider = getOrderingProductsPricesProvider;
    this.getTerminatedOrderDisplayTimeProvider = getTerminatedOrderDisplayTimeProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
    this.isProductAvailableForOrderNowProvider = isProductAvailableForOrderNowProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetOrderInfo get() {
    // Resolution follows constructor order. Two pairs of arguments deserve care:
    // GetTerminatedOrderDisplayTime and GetUtcTime, and GetOrderingProductsPricesUseCase and
    // GetOrderingComplexProductsUseCase. Their distinct types guard against swaps, but any change to the
    // constructor must be mirrored here.
    return newInstance(getFullRestaurantProvider.get(), ordersRepoProvider.get(), refreshOrdersProvider.get(), getRestaurantScheduleProvider.get(), getOrderingProductsPricesProvider.get(), getTerminatedOrderDisplayTimeProvider.get(), getUtcTimeProvider.get(), isProductAvailableForOrderNowProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Forwards all nine providers to the constructor in the same order and adds nothing.
   */
  public static GetOrderInfo_Factory create(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderInfo_Factory(getFullRestaurantProvider, ordersRepoProvider, refreshOrdersProvider, getRestaurantScheduleProvider, getOrderingProductsPricesProvider, getTerminatedOrderDisplayTimeProvider, getUtcTimeProvider, isProductAvailableForOrderNowProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Takes already-resolved collaborators, so code that holds them can construct GetOrderInfo
   * without providers. Its parameter list must stay in step with both the factory constructor
   * above and the GetOrderInfo constructor.
   */
  public static GetOrderInfo newInstance(GetFullRestaurant getFullRestaurant,
      OrdersRepository ordersRepo, RefreshOrders refreshOrders,
      GetRestaurantSchedule getRestaurantSchedule,
      GetOrderingProductsPricesUseCase getOrderingProductsPrices,
      GetTerminatedOrderDisplayTime getTerminatedOrderDisplayTime, GetUtcTime getUtcTime,
      IsProductAvailableForOrderNow isProductAvailableForOrderNow,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    // This is a positional call, so the arguments go in exactly the order the nine parameters are
    // declared.
    return new GetOrderInfo(getFullRestaurant, ordersRepo, refreshOrders, getRestaurantSchedule, getOrderingProductsPrices, getTerminatedOrderDisplayTime, getUtcTime, isProductAvailableForOrderNow, getOrderingComplexProducts);
  }
}
