/*
 * Supplies GetMaxCartAmount instances for dependency injection from two repositories, the ordering
 * repository and the delivery repository. The constructor keeps their providers. get resolves
 * both, ordering first, and forwards them to newInstance, which creates a new use case each time.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMaxCartAmount_Factory implements Factory<GetMaxCartAmount> {
  /**
   * One provider is held per repository for the factory's lifetime, and both are read only in get.
   */
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetMaxCartAmount_Factory(Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetMaxCartAmount get() {
    return newInstance(orderingRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static GetMaxCartAmount_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetMaxCartAmount_Factory(orderingRepositoryProvider, deliveryRepositoryProvider);
  }

  /**
   * Argument order follows the use case constructor: the ordering repository first, then the
   * delivery repository.
   */
  public static GetMaxCartAmount newInstance(OrderingRepository orderingRepository,
      DeliveryRepository deliveryRepository) {
    return new GetMaxCartAmount(orderingRepository, deliveryRepository);
  }
}
