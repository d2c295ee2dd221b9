/*
 * Supplies GetUtcTimeUseCase objects built on an OrderingConfigRepository. The single provider is
 * stored at construction, and each get() resolves it and constructs a new use case via
 * newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUtcTimeUseCase_Factory implements Factory<GetUtcTimeUseCase> {
  /**
   * Declared as OrderingConfigRepository. Injection follows that type, not the field name.
   */
  private final Provider<OrderingConfigRepository> orderingRepositoryProvider;

  public GetUtcTimeUseCase_Factory(Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetUtcTimeUseCase get() {
    // No caching happens here: two get() calls return two distinct use case objects.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetUtcTimeUseCase_Factory create(
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    return new GetUtcTimeUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetUtcTimeUseCase newInstance(OrderingConfigRepository orderingRepository) {
    return new GetUtcTimeUseCase(orderingRepository);
  }
}
