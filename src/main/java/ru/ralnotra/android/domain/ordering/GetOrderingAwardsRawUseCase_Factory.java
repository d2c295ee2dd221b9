/*
 * Supplies GetOrderingAwardsRawUseCase with the OrderingRepository it reads from, resolving the
 * repository through a provider when get() is called and not earlier. The same repository type
 * also feeds the awards factory below, which adds authorization, bound data, availability and
 * timing dependencies on top.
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
public final class GetOrderingAwardsRawUseCase_Factory implements Factory<GetOrderingAwardsRawUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetOrderingAwardsRawUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetOrderingAwardsRawUseCase get() {
    // Each call constructs another use case object, and nothing is memoized.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetOrderingAwardsRawUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetOrderingAwardsRawUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetOrderingAwardsRawUseCase newInstance(OrderingRepository orderingRepository) {
    return new GetOrderingAwardsRawUseCase(orderingRepository);
  }
}
