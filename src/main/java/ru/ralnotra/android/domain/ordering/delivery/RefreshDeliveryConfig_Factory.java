/*
 * Supplies RefreshDeliveryConfig objects by taking a DeliveryRepository from a stored provider and
 * passing it to the constructor. The provider is only queried inside get(), so nothing is resolved
 * until an instance is requested.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDeliveryConfig_Factory implements Factory<RefreshDeliveryConfig> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public RefreshDeliveryConfig_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public RefreshDeliveryConfig get() {
    // Each call resolves the repository again and builds a new RefreshDeliveryConfig, because
    // nothing is cached here.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static RefreshDeliveryConfig_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new RefreshDeliveryConfig_Factory(deliveryRepositoryProvider);
  }

  public static RefreshDeliveryConfig newInstance(DeliveryRepository deliveryRepository) {
    return new RefreshDeliveryConfig(deliveryRepository);
  }
}
