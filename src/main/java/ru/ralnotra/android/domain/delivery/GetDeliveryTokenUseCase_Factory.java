/*
 * Supplies GetDeliveryTokenUseCase instances to Dagger by wrapping a single DeliveryRepository
 * provider. create stores the provider, and get reads it and hands the repository to newInstance.
 * newInstance can also be called directly with a repository that has already been resolved.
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
public final class GetDeliveryTokenUseCase_Factory implements Factory<GetDeliveryTokenUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryTokenUseCase_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryTokenUseCase get() {
    // Fetches the repository from the provider on each call, so each returned use case is a new
    // object.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetDeliveryTokenUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryTokenUseCase_Factory(deliveryRepositoryProvider);
  }

  public static GetDeliveryTokenUseCase newInstance(DeliveryRepository deliveryRepository) {
    return new GetDeliveryTokenUseCase(deliveryRepository);
  }
}
