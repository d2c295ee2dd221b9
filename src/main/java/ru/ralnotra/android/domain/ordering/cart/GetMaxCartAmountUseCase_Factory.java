/*
 * Builds GetMaxCartAmountUseCase objects for Dagger from two providers, one for OrderingRepository
 * and one for DeliveryRepository. The constructor or create stores both providers without calling
 * them. Each get() then asks both providers for a value, ordering first, and passes the values to
 * newInstance, which calls the use case constructor.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaxCartAmountUseCase_Factory implements Factory<GetMaxCartAmountUseCase> {
  // Kept unresolved until get(); nothing checks it for null, so a null provider only shows up
  // there as a NullPointerException.
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetMaxCartAmountUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetMaxCartAmountUseCase get() {
    // newInstance always calls the constructor, so every call returns a new use case; whether the
    // repositories are shared depends on the providers.
    return newInstance(orderingRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static GetMaxCartAmountUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetMaxCartAmountUseCase_Factory(orderingRepositoryProvider, deliveryRepositoryProvider);
  }

  // Lets callers that already hold both repositories skip the providers entirely.
  public static GetMaxCartAmountUseCase newInstance(OrderingRepository orderingRepository,
      DeliveryRepository deliveryRepository) {
    return new GetMaxCartAmountUseCase(orderingRepository, deliveryRepository);
  }
}
