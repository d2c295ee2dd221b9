/*
 * Builds SetSelectedDistributionChannelUseCase for injection from one OrderingRepository. The
 * factory keeps only a Provider, set once by the constructor or by create. Each get() resolves the
 * repository at that moment and passes it to newInstance, which calls the use case constructor.
 * With no scope recorded, each get() returns a new use case and nothing is kept between calls.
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
public final class SetSelectedDistributionChannelUseCase_Factory implements Factory<SetSelectedDistributionChannelUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public SetSelectedDistributionChannelUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SetSelectedDistributionChannelUseCase get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static SetSelectedDistributionChannelUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new SetSelectedDistributionChannelUseCase_Factory(orderingRepositoryProvider);
  }

  public static SetSelectedDistributionChannelUseCase newInstance(
      OrderingRepository orderingRepository) {
    return new SetSelectedDistributionChannelUseCase(orderingRepository);
  }
}
