/*
 * Produces IsOrderingGeoClosed around an OrderingRepository. get() resolves the provider and
 * delegates to newInstance(), which runs the constructor. Only the provider is stored, so each
 * call builds independently of earlier ones, while the repository itself may still be shared
 * through its binding.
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
public final class IsOrderingGeoClosed_Factory implements Factory<IsOrderingGeoClosed> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public IsOrderingGeoClosed_Factory(Provider<OrderingRepository> orderingRepositoryProvider) {
    // No null check; a null provider fails only at the first get().
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public IsOrderingGeoClosed get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static IsOrderingGeoClosed_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new IsOrderingGeoClosed_Factory(orderingRepositoryProvider);
  }

  public static IsOrderingGeoClosed newInstance(OrderingRepository orderingRepository) {
    // Direct construction from a repository the caller already holds.
    return new IsOrderingGeoClosed(orderingRepository);
  }
}
