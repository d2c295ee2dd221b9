/*
 * Supplies GetTerminatedOrderDisplayTime objects to Dagger from two providers, one for an
 * OrderingRepository and one for a GetDeliveryConfigUseCase. The providers are stored unresolved
 * and asked for their values only when get runs. Each get call produces a new instance through
 * newInstance.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTerminatedOrderDisplayTime_Factory implements Factory<GetTerminatedOrderDisplayTime> {
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider;

  public GetTerminatedOrderDisplayTime_Factory(Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider) {
    this.orderingRepoProvider = orderingRepoProvider;
    this.getDeliveryConfigProvider = getDeliveryConfigProvider;
  }

  @Override
  public GetTerminatedOrderDisplayTime get() {
    // The repository provider is resolved before the delivery config provider. An exception from
    // the first stops the second from being called.
    return newInstance(orderingRepoProvider.get(), getDeliveryConfigProvider.get());
  }

  public static GetTerminatedOrderDisplayTime_Factory create(
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider) {
    return new GetTerminatedOrderDisplayTime_Factory(orderingRepoProvider, getDeliveryConfigProvider);
  }

  /**
   * Builds the object straight from ready dependencies with no provider involved, so it can also
   * be called with collaborators created by hand.
   */
  public static GetTerminatedOrderDisplayTime newInstance(OrderingRepository orderingRepo,
      GetDeliveryConfigUseCase getDeliveryConfig) {
    return new GetTerminatedOrderDisplayTime(orderingRepo, getDeliveryConfig);
  }
}
