/*
 * Supplies GetOrdersHistory instances to Dagger from three providers: the orders repository, an
 * order-info use case and a use case for terminated-order display time. get resolves each provider
 * and hands the results to newInstance, which is the single place the GetOrdersHistory constructor
 * is called. The factory keeps no state besides the three providers, and it does not cache the
 * objects it builds.
 */
package ru.ralnotra.android.domain.ordering.order.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase;
import ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase;
import ru.ralnotra.android.domain.ordering.order.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersHistory_Factory implements Factory<GetOrdersHistory> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  private final Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider;

  public GetOrdersHistory_Factory(Provider<OrdersRepository> ordersRepoProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
    this.getTerminatedOrderDisplayTimeUseCaseProvider = getTerminatedOrderDisplayTimeUseCaseProvider;
  }

  @Override
  public GetOrdersHistory get() {
    // Providers are resolved left to right in constructor order on every call, so each call yields
    // a new GetOrdersHistory.
    return newInstance(ordersRepoProvider.get(), getOrderInfoUseCaseProvider.get(), getTerminatedOrderDisplayTimeUseCaseProvider.get());
  }

  public static GetOrdersHistory_Factory create(Provider<OrdersRepository> ordersRepoProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider) {
    return new GetOrdersHistory_Factory(ordersRepoProvider, getOrderInfoUseCaseProvider, getTerminatedOrderDisplayTimeUseCaseProvider);
  }

  public static GetOrdersHistory newInstance(OrdersRepository ordersRepo,
      GetOrderInfoUseCase getOrderInfoUseCase,
      GetTerminatedOrderDisplayTimeUseCase getTerminatedOrderDisplayTimeUseCase) {
    // Argument order must match the constructor: the repository, then order info, then
    // terminated-order display time.
    return new GetOrdersHistory(ordersRepo, getOrderInfoUseCase, getTerminatedOrderDisplayTimeUseCase);
  }
}
