/*
 * Produces RefreshDeliveryConfigUseCase for Dagger from one DeliveryRepository provider, the same
 * dependency GetDeliveryConfigUseCase_Factory takes. The provider is stored at construction and
 * resolved in get().
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshDeliveryConfigUseCase_Factory implements Factory<RefreshDeliveryConfigUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public RefreshDeliveryConfigUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public RefreshDeliveryConfigUseCase get() {
    // A new use case is built per call around whatever repository the provider returns then.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static RefreshDeliveryConfigUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new RefreshDeliveryConfigUseCase_Factory(deliveryRepositoryProvider);
  }

  public static RefreshDeliveryConfigUseCase newInstance(DeliveryRepository deliveryRepository) {
    // Builds the use case directly from an existing repository, without any provider.
    return new RefreshDeliveryConfigUseCase(deliveryRepository);
  }
}
