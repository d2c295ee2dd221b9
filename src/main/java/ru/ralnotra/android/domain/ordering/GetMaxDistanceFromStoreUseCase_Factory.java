/*
 * Supplies GetMaxDistanceFromStoreUseCase instances whose only dependency is an
 * OrderingRepository, looked up through a provider each time get() runs. The static create wraps a
 * provider, and newInstance takes a repository directly.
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
public final class GetMaxDistanceFromStoreUseCase_Factory implements Factory<GetMaxDistanceFromStoreUseCase> {
  private final Provider<OrderingRepository> orderingRepoProvider;

  public GetMaxDistanceFromStoreUseCase_Factory(Provider<OrderingRepository> orderingRepoProvider) {
    this.orderingRepoProvider = orderingRepoProvider;
  }

  @Override
  public GetMaxDistanceFromStoreUseCase get() {
    // Each call does one provider lookup and then builds a new use case, so repeated calls never
    // reuse an earlier result.
    return newInstance(orderingRepoProvider.get());
  }

  public static GetMaxDistanceFromStoreUseCase_Factory create(
      Provider<OrderingRepository> orderingRepoProvider) {
    return new GetMaxDistanceFromStoreUseCase_Factory(orderingRepoProvider);
  }

  public static GetMaxDistanceFromStoreUseCase newInstance(OrderingRepository orderingRepo) {
    return new GetMaxDistanceFromStoreUseCase(orderingRepo);
  }
}
