/*
 * Provides GetSelectedAddressIdUseCase to Dagger from one DeliveryRepository provider. Calls flow
 * from create to get to newInstance, which calls the constructor. The factory keeps no state
 * beyond the provider reference, so one factory can serve any number of get calls.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedAddressIdUseCase_Factory implements Factory<GetSelectedAddressIdUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetSelectedAddressIdUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetSelectedAddressIdUseCase get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetSelectedAddressIdUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetSelectedAddressIdUseCase_Factory(deliveryRepositoryProvider);
  }

  /**
   * Static, so code that already holds a DeliveryRepository can build the use case without a
   * provider.
   */
  public static GetSelectedAddressIdUseCase newInstance(DeliveryRepository deliveryRepository) {
    return new GetSelectedAddressIdUseCase(deliveryRepository);
  }
}
