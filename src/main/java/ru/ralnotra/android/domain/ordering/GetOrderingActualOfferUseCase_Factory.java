/*
 * Builds GetOrderingActualOfferUseCase around an OrderingRepository obtained from a provider.
 * create stores the provider, and get() resolves it and calls newInstance. Only newInstance runs
 * the use case constructor, so it can also be used with a repository supplied by hand.
 */
package ru.ralnotra.android.domain.ordering;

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
public final class GetOrderingActualOfferUseCase_Factory implements Factory<GetOrderingActualOfferUseCase> {
  // The field is final and set once in the constructor, and every get() call reads it.
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetOrderingActualOfferUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetOrderingActualOfferUseCase get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetOrderingActualOfferUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetOrderingActualOfferUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetOrderingActualOfferUseCase newInstance(OrderingRepository orderingRepository) {
    return new GetOrderingActualOfferUseCase(orderingRepository);
  }
}
