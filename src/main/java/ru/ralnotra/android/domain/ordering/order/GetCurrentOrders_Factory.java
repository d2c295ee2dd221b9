/*
 * Provides GetCurrentOrders, wiring it to GetOrdersShortUseCase, OrderingRepository,
 * GetTerminatedOrderDisplayTime, GetUtcTime and GetOrderInfo. GetOrderInfo's own factory in this
 * package needs nine more collaborators. Providers are stored at construction, resolved in get(),
 * and passed positionally to newInstance(), which calls the constructor.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetUtcTime;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentOrders_Factory implements Factory<GetCurrentOrders> {
  private final Provider<GetOrdersShortUseCase> getOrdersShortProvider;

  /**
   * OrderingRepository comes from the parent ordering package and is a different type from the
   * OrdersRepository used by the sibling factories, so the two cannot be passed for each other.
   */
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider;

  private final Provider<GetUtcTime> getUtcTimeProvider;

  private final Provider<GetOrderInfo> getOrderInfoProvider;

  public GetCurrentOrders_Factory(Provider<GetOrdersShortUseCase> getOrdersShortProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider,
      Provider<GetUtcTime> getUtcTimeProvider, Provider<GetOrderInfo> getOrderInfoProvider) {
    this.getOrdersShortProvider = getOrdersShortProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.getTerminatedOrderDisplayTimeProvider = getTerminatedOrderDisplayTimeProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
    this.getOrderInfoProvider = getOrderInfoProvider;
  }

  @Override
  public GetCurrentOrders get() {
    // The five providers are resolved in constructor order, and each call returns a new
    // GetCurrentOrders.
    return newInstance(getOrdersShortProvider.get(), orderingRepoProvider.get(), getTerminatedOrderDisplayTimeProvider.get(), getUtcTimeProvider.get(), getOrderInfoProvider.get());
  }

  public static GetCurrentOrders_Factory create(Provider<GetOrdersShortUseCase> getOrdersShortProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetTerminatedOrderDisplayTime> getTerminatedOrderDisplayTimeProvider,
      Provider<GetUtcTime> getUtcTimeProvider, Provider<GetOrderInfo> getOrderInfoProvider) {
    return new GetCurrentOrders_Factory(getOrdersShortProvider, orderingRepoProvider, getTerminatedOrderDisplayTimeProvider, getUtcTimeProvider, getOrderInfoProvider);
  }

  /**
   * This is the static construction path used by get(). Code that holds all five collaborators can
   * call it directly.
   */
  public static GetCurrentOrders newInstance(GetOrdersShortUseCase getOrdersShort,
      OrderingRepository orderingRepo, GetTerminatedOrderDisplayTime getTerminatedOrderDisplayTime,
      GetUtcTime getUtcTime, GetOrderInfo getOrderInfo) {
    return new GetCurrentOrders(getOrdersShort, orderingRepo, getTerminatedOrderDisplayTime, getUtcTime, getOrderInfo);
  }
}
