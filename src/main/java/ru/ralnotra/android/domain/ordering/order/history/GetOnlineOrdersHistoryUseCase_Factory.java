/*
 * Supplies GetOnlineOrdersHistoryUseCase objects to Dagger from three Providers stored at
 * construction: one for OrdersRepository, one for GetOrderInfoUseCase and one for
 * GetTerminatedOrderDisplayTimeUseCase. The get() method resolves all three and hands them to
 * newInstance, which is the only place the use case constructor is called. The static create
 * method is a shortcut for the constructor.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOnlineOrdersHistoryUseCase_Factory implements Factory<GetOnlineOrdersHistoryUseCase> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  private final Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider;

  public GetOnlineOrdersHistoryUseCase_Factory(Provider<OrdersRepository> ordersRepoProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
    this.getTerminatedOrderDisplayTimeUseCaseProvider = getTerminatedOrderDisplayTimeUseCaseProvider;
  }

  @Override
  public GetOnlineOrdersHistoryUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved first; if any
    // provider throws, the exception propagates and no use case is built, though the earlier
    // providers have already been asked.
    return newInstance(ordersRepoProvider.get(), getOrderInfoUseCaseProvider.get(), getTerminatedOrderDisplayTimeUseCaseProvider.get());
  }

  public static GetOnlineOrdersHistoryUseCase_Factory create(
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider) {
    return new GetOnlineOrdersHistoryUseCase_Factory(ordersRepoProvider, getOrderInfoUseCaseProvider, getTerminatedOrderDisplayTimeUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order as the use case constructor, so callers
   * can build one without providers.
   */
  public static GetOnlineOrdersHistoryUseCase newInstance(OrdersRepository ordersRepository,
      GetOrderInfoUseCase getOrderInfoUseCase,
      GetTerminatedOrderDisplayTimeUseCase getTerminatedOrderDisplayTimeUseCase) {
    return new GetOnlineOrdersHistoryUseCase(ordersRepository, getOrderInfoUseCase, getTerminatedOrderDisplayTimeUseCase);
  }
}
