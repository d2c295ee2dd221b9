/*
 * Builds GetOrderingOffersRawUseCase for Dagger around one OrderingRepository provider; each get
 * resolves the repository and wraps it in a new use case through newInstance.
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
public final class GetOrderingOffersRawUseCase_Factory implements Factory<GetOrderingOffersRawUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetOrderingOffersRawUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetOrderingOffersRawUseCase get() {
    // The repository comes from its provider on each call, so that provider's binding decides
    // whether all raw offer use cases share one repository.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetOrderingOffersRawUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetOrderingOffersRawUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetOrderingOffersRawUseCase newInstance(OrderingRepository orderingRepository) {
    return new GetOrderingOffersRawUseCase(orderingRepository);
  }
}
