/*
 * Supplies IsOrderingGeoClosedUseCase objects built around an OrderingRepository. The repository
 * provider is captured at construction, and every get() resolves it and wraps it in a new use case
 * via newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsOrderingGeoClosedUseCase_Factory implements Factory<IsOrderingGeoClosedUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public IsOrderingGeoClosedUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public IsOrderingGeoClosedUseCase get() {
    // A new use case is built on each call. Only the repository's provider decides whether the
    // underlying repository is shared.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static IsOrderingGeoClosedUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new IsOrderingGeoClosedUseCase_Factory(orderingRepositoryProvider);
  }

  public static IsOrderingGeoClosedUseCase newInstance(OrderingRepository orderingRepository) {
    return new IsOrderingGeoClosedUseCase(orderingRepository);
  }
}
