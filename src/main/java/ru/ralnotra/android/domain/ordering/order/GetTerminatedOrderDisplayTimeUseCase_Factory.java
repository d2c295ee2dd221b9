/*
 * Supplies GetTerminatedOrderDisplayTimeUseCase to Dagger from a provider of OrderingRepository
 * and a provider of GetDeliveryConfigUseCase. Building the factory, through the constructor or
 * create, only stores the providers. get() resolves both and passes them to newInstance, which
 * calls the use case constructor.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTerminatedOrderDisplayTimeUseCase_Factory implements Factory<GetTerminatedOrderDisplayTimeUseCase> {
  // Both providers come from other packages, as the imports show. They are kept unresolved until
  // get().
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider;

  public GetTerminatedOrderDisplayTimeUseCase_Factory(
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider) {
    this.orderingRepoProvider = orderingRepoProvider;
    this.getDeliveryConfigUseCaseProvider = getDeliveryConfigUseCaseProvider;
  }

  @Override
  public GetTerminatedOrderDisplayTimeUseCase get() {
    // The repository is resolved first, then the delivery config. Each call returns a new use
    // case, and a null provider throws NullPointerException here.
    return newInstance(orderingRepoProvider.get(), getDeliveryConfigUseCaseProvider.get());
  }

  public static GetTerminatedOrderDisplayTimeUseCase_Factory create(
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider) {
    return new GetTerminatedOrderDisplayTimeUseCase_Factory(orderingRepoProvider, getDeliveryConfigUseCaseProvider);
  }

  public static GetTerminatedOrderDisplayTimeUseCase newInstance(
      OrderingRepository orderingRepo, GetDeliveryConfigUseCase getDeliveryConfigUseCase) {
    return new GetTerminatedOrderDisplayTimeUseCase(orderingRepo, getDeliveryConfigUseCase);
  }
}
