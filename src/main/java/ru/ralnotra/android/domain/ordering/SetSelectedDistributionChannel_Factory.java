/*
 * Supplies SetSelectedDistributionChannel instances for dependency injection. It keeps one
 * ordering repository provider and, on each get call, hands the resolved repository to the use
 * case constructor through newInstance.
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
public final class SetSelectedDistributionChannel_Factory implements Factory<SetSelectedDistributionChannel> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public SetSelectedDistributionChannel_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SetSelectedDistributionChannel get() {
    // Each call yields a separate use case object; whether those objects share one repository
    // depends on how the repository provider is bound.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static SetSelectedDistributionChannel_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new SetSelectedDistributionChannel_Factory(orderingRepositoryProvider);
  }

  public static SetSelectedDistributionChannel newInstance(OrderingRepository orderingRepository) {
    return new SetSelectedDistributionChannel(orderingRepository);
  }
}
