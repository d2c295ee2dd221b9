/*
 * Dagger factory for GetOrderingOffersRaw, built from a single OrderingRepository with no
 * qualifier. get() resolves the repository on each call and passes it to newInstance, which
 * creates a new object every time.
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
public final class GetOrderingOffersRaw_Factory implements Factory<GetOrderingOffersRaw> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetOrderingOffersRaw_Factory(Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetOrderingOffersRaw get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetOrderingOffersRaw_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetOrderingOffersRaw_Factory(orderingRepositoryProvider);
  }

  /**
   * Wraps a repository that is already held in a new GetOrderingOffersRaw without going through a
   * provider.
   */
  public static GetOrderingOffersRaw newInstance(OrderingRepository orderingRepository) {
    return new GetOrderingOffersRaw(orderingRepository);
  }
}
