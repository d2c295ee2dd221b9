/*
 * Builds SetOrderingGeoClosedUseCase for injection from one OrderingRepository. create and the
 * constructor only keep the Provider. Each get() resolves a repository through it and forwards
 * that repository to newInstance, which calls the use case constructor. The scope metadata is
 * empty, so nothing is cached: two get() calls give two separate use cases.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SetOrderingGeoClosedUseCase_Factory implements Factory<SetOrderingGeoClosedUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public SetOrderingGeoClosedUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SetOrderingGeoClosedUseCase get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static SetOrderingGeoClosedUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new SetOrderingGeoClosedUseCase_Factory(orderingRepositoryProvider);
  }

  public static SetOrderingGeoClosedUseCase newInstance(
      OrderingRepository orderingRepository) {
    return new SetOrderingGeoClosedUseCase(orderingRepository);
  }
}
