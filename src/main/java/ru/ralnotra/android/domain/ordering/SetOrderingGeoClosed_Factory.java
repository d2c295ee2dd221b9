/*
 * Supplies SetOrderingGeoClosed instances for dependency injection from a single ordering
 * repository provider. Each get call resolves the repository and builds a new use case through
 * newInstance, and the factory caches nothing.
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
public final class SetOrderingGeoClosed_Factory implements Factory<SetOrderingGeoClosed> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  /**
   * The provider is kept as given, without a check, so a null one fails only when get runs.
   */
  public SetOrderingGeoClosed_Factory(Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SetOrderingGeoClosed get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static SetOrderingGeoClosed_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new SetOrderingGeoClosed_Factory(orderingRepositoryProvider);
  }

  public static SetOrderingGeoClosed newInstance(OrderingRepository orderingRepository) {
    return new SetOrderingGeoClosed(orderingRepository);
  }
}
