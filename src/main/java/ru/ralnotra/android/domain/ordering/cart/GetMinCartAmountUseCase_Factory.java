/*
 * Supplies GetMinCartAmountUseCase from one DeliveryRepository provider, the same repository type
 * that GetMaxCartAmountUseCase_Factory takes alongside OrderingRepository. The provider is kept
 * unresolved until get(), which passes its value through newInstance to the constructor.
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
public final class GetMinCartAmountUseCase_Factory implements Factory<GetMinCartAmountUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetMinCartAmountUseCase_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetMinCartAmountUseCase get() {
    // Each call asks the provider afresh and builds a new use case.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static GetMinCartAmountUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetMinCartAmountUseCase_Factory(deliveryRepositoryProvider);
  }

  public static GetMinCartAmountUseCase newInstance(DeliveryRepository deliveryRepository) {
    return new GetMinCartAmountUseCase(deliveryRepository);
  }
}
