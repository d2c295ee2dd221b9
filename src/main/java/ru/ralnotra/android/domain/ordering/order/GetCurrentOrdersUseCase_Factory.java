/*
 * Builds GetCurrentOrdersUseCase from five dependencies: a short orders use case, the ordering
 * repository, the terminated order display time use case, a UTC time use case and
 * GetOrderInfoUseCase. get() resolves the five providers in that order and passes the results to
 * newInstance, which calls the constructor. The GetOrderInfoUseCase factory in this package also
 * takes GetTerminatedOrderDisplayTimeUseCase and GetUtcTimeUseCase. Whether the two use cases
 * share those objects depends on the providers wired in, not on this class.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCurrentOrdersUseCase_Factory implements Factory<GetCurrentOrdersUseCase> {
  private final Provider<GetOrdersShortUseCase> getOrdersShortUseCaseProvider;

  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  /**
   * This provider is read last in get(), and its result goes to the constructor as the fifth
   * argument.
   */
  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  public GetCurrentOrdersUseCase_Factory(
      Provider<GetOrdersShortUseCase> getOrdersShortUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider) {
    this.getOrdersShortUseCaseProvider = getOrdersShortUseCaseProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.getTerminatedOrderDisplayTimeUseCaseProvider = getTerminatedOrderDisplayTimeUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
  }

  @Override
  public GetCurrentOrdersUseCase get() {
    // Each call creates a new GetCurrentOrdersUseCase. An exception from any provider stops the
    // call before the later providers are read.
    return newInstance(getOrdersShortUseCaseProvider.get(), orderingRepoProvider.get(), getTerminatedOrderDisplayTimeUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), getOrderInfoUseCaseProvider.get());
  }

  public static GetCurrentOrdersUseCase_Factory create(
      Provider<GetOrdersShortUseCase> getOrdersShortUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider) {
    return new GetCurrentOrdersUseCase_Factory(getOrdersShortUseCaseProvider, orderingRepoProvider, getTerminatedOrderDisplayTimeUseCaseProvider, getUtcTimeUseCaseProvider, getOrderInfoUseCaseProvider);
  }

  /**
   * Forwards the five objects to the constructor unchanged and unchecked, in the order get()
   * resolves them.
   */
  public static GetCurrentOrdersUseCase newInstance(GetOrdersShortUseCase getOrdersShortUseCase,
      OrderingRepository orderingRepo,
      GetTerminatedOrderDisplayTimeUseCase getTerminatedOrderDisplayTimeUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase, GetOrderInfoUseCase getOrderInfoUseCase) {
    return new GetCurrentOrdersUseCase(getOrdersShortUseCase, orderingRepo, getTerminatedOrderDisplayTimeUseCase, getUtcTimeUseCase, getOrderInfoUseCase);
  }
}
