/*
 * Supplies GetDeliveryConfig to the graph from a DeliveryRepository provider taken from the domain
 * delivery package. The provider is stored by create or the constructor and resolved in get(), and
 * newInstance forwards the repository to the class constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryConfig_Factory implements Factory<GetDeliveryConfig> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryConfig_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryConfig get() {
    // A fresh GetDeliveryConfig comes out of each call, because the empty scope metadata marks the
    // class as unscoped.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetDeliveryConfig_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryConfig_Factory(deliveryRepositoryProvider);
  }

  public static GetDeliveryConfig newInstance(DeliveryRepository deliveryRepository) {
    return new GetDeliveryConfig(deliveryRepository);
  }
}
