/*
 * Builds GetSelectedAddressId use cases for Dagger from a DeliveryRepository resolved when get()
 * runs. GetSelectedAddress_Factory takes a provider of this type, so building GetSelectedAddress
 * goes through this factory as well.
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
public final class GetSelectedAddressId_Factory implements Factory<GetSelectedAddressId> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetSelectedAddressId_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetSelectedAddressId get() {
    // Each call resolves the repository and wraps it in a new GetSelectedAddressId.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetSelectedAddressId_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetSelectedAddressId_Factory(deliveryRepositoryProvider);
  }

  // Builds the use case straight from a resolved repository. This lets the object be constructed
  // without Dagger's providers.
  public static GetSelectedAddressId newInstance(DeliveryRepository deliveryRepository) {
    return new GetSelectedAddressId(deliveryRepository);
  }
}
