/*
 * Creates GetSelectedDistributionChannelUseCase instances backed by an OrderingRepository. The
 * repository provider is stored once, and each get() resolves it and builds a new use case through
 * newInstance.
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
public final class GetSelectedDistributionChannelUseCase_Factory implements Factory<GetSelectedDistributionChannelUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetSelectedDistributionChannelUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetSelectedDistributionChannelUseCase get() {
    // The repository is fetched from its provider on every call, so whether use cases share one
    // depends on that provider's binding.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetSelectedDistributionChannelUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetSelectedDistributionChannelUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetSelectedDistributionChannelUseCase newInstance(
      OrderingRepository orderingRepository) {
    // Direct construction path for callers that already hold a repository.
    return new GetSelectedDistributionChannelUseCase(orderingRepository);
  }
}
