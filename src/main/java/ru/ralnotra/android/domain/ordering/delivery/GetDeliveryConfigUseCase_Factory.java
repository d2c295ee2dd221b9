/*
 * Builds GetDeliveryConfigUseCase instances for Dagger from a single DeliveryRepository provider,
 * which is stored at construction and only resolved inside get().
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
public final class GetDeliveryConfigUseCase_Factory implements Factory<GetDeliveryConfigUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryConfigUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryConfigUseCase get() {
    // Each call asks the provider for a repository and constructs a new use case, so repeated
    // calls yield distinct instances.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetDeliveryConfigUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryConfigUseCase_Factory(deliveryRepositoryProvider);
  }

  // Static path that skips providers entirely, for callers already holding a DeliveryRepository.
  public static GetDeliveryConfigUseCase newInstance(DeliveryRepository deliveryRepository) {
    return new GetDeliveryConfigUseCase(deliveryRepository);
  }
}
