/*
 * Provides SetSelectedAddressIdUseCase to Dagger using one DeliveryRepository provider, the same
 * dependency type used by the factory for GetSelectedAddressIdUseCase. create stores the provider,
 * and get resolves it and delegates to newInstance. Within this class, newInstance is the only
 * place the constructor is called.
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
public final class SetSelectedAddressIdUseCase_Factory implements Factory<SetSelectedAddressIdUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public SetSelectedAddressIdUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public SetSelectedAddressIdUseCase get() {
    // Reads the provider on every call and returns a new use case.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static SetSelectedAddressIdUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new SetSelectedAddressIdUseCase_Factory(deliveryRepositoryProvider);
  }

  public static SetSelectedAddressIdUseCase newInstance(DeliveryRepository deliveryRepository) {
    return new SetSelectedAddressIdUseCase(deliveryRepository);
  }
}
