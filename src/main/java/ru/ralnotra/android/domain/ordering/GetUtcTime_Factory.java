/*
 * Supplies GetUtcTime from an OrderingConfigRepository, and GetUtcTime is a dependency of three
 * other factories in this package. get() resolves the repository provider and delegates to
 * newInstance(). Each call constructs a new GetUtcTime.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUtcTime_Factory implements Factory<GetUtcTime> {
  // Despite its name, the field holds a provider of OrderingConfigRepository, not of
  // OrderingRepository.
  private final Provider<OrderingConfigRepository> orderingRepositoryProvider;

  public GetUtcTime_Factory(Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetUtcTime get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetUtcTime_Factory create(
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    return new GetUtcTime_Factory(orderingRepositoryProvider);
  }

  public static GetUtcTime newInstance(OrderingConfigRepository orderingRepository) {
    // Direct construction for a caller that already holds the config repository.
    return new GetUtcTime(orderingRepository);
  }
}
