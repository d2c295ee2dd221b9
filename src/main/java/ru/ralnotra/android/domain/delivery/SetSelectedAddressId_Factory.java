/*
 * Builds SetSelectedAddressId use cases for Dagger. get() resolves a DeliveryRepository from the
 * stored provider at call time and wraps it in a new SetSelectedAddressId.
 * GetSelectedAddressId_Factory takes the same repository type, so both can be wired from one
 * repository binding.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSelectedAddressId_Factory implements Factory<SetSelectedAddressId> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public SetSelectedAddressId_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public SetSelectedAddressId get() {
    // A new SetSelectedAddressId is built on every call, even if the provider returns the same
    // repository.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static SetSelectedAddressId_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new SetSelectedAddressId_Factory(deliveryRepositoryProvider);
  }

  // Builds the use case directly from a resolved repository. This is the same path get() uses.
  public static SetSelectedAddressId newInstance(DeliveryRepository deliveryRepository) {
    return new SetSelectedAddressId(deliveryRepository);
  }
}
