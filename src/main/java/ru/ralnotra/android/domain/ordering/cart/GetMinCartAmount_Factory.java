/*
 * Supplies GetMinCartAmount instances for dependency injection. get resolves the delivery
 * repository from the stored provider, and newInstance constructs a new use case with it on every
 * call.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;

/**
 * Builds GetMinCartAmount from one DeliveryRepository provider; unlike GetMaxCartAmountUseCase it takes
 * no OrderingRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMinCartAmount_Factory implements Factory<GetMinCartAmount> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetMinCartAmount_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    // The provider is stored without a check and not read until get, so building the factory
    // creates no repository.
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetMinCartAmount get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetMinCartAmount_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetMinCartAmount_Factory(deliveryRepositoryProvider);
  }

  /**
   * Being static, it lets a caller that holds a delivery repository build the use case without a
   * factory or provider.
   */
  public static GetMinCartAmount newInstance(DeliveryRepository deliveryRepository) {
    return new GetMinCartAmount(deliveryRepository);
  }
}
