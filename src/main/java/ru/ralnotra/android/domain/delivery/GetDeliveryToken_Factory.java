/*
 * Builds GetDeliveryToken use cases for Dagger. get() resolves a DeliveryRepository from the
 * stored provider at call time and passes it to a new GetDeliveryToken. Its only input is that
 * repository, with no use cases or city data.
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
public final class GetDeliveryToken_Factory implements Factory<GetDeliveryToken> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryToken_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryToken get() {
    // A new GetDeliveryToken is created per call, even when the provider hands back the same
    // repository.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetDeliveryToken_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryToken_Factory(deliveryRepositoryProvider);
  }

  // Builds the use case from a repository the caller already has. get() uses this same path.
  public static GetDeliveryToken newInstance(DeliveryRepository deliveryRepository) {
    return new GetDeliveryToken(deliveryRepository);
  }
}
