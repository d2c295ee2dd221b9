/*
 * Supplies GetMaxOffersInCartDeliveryUseCase instances from a single DeliveryRepository provider.
 * get() resolves the provider and hands the result to newInstance, which calls the use case
 * constructor. PutOfferToCartUseCase_Factory takes a provider of this same use case type as its
 * last dependency.
 */
package ru.ralnotra.android.domain.ordering.cart;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaxOffersInCartDeliveryUseCase_Factory implements Factory<GetMaxOffersInCartDeliveryUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetMaxOffersInCartDeliveryUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetMaxOffersInCartDeliveryUseCase get() {
    // The provider is asked again on every call, and nothing here is cached, so each get() builds
    // a separate use case object.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetMaxOffersInCartDeliveryUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetMaxOffersInCartDeliveryUseCase_Factory(deliveryRepositoryProvider);
  }

  public static GetMaxOffersInCartDeliveryUseCase newInstance(
      DeliveryRepository deliveryRepository) {
    return new GetMaxOffersInCartDeliveryUseCase(deliveryRepository);
  }
}
