/*
 * Supplies GetMaxOffersInCart instances for dependency injection from one ordering repository
 * provider; get resolves the repository, and newInstance passes it to a new use case.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMaxOffersInCart_Factory implements Factory<GetMaxOffersInCart> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetMaxOffersInCart_Factory(Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetMaxOffersInCart get() {
    // A new use case is built on every call, because the factory caches nothing.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetMaxOffersInCart_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetMaxOffersInCart_Factory(orderingRepositoryProvider);
  }

  /**
   * Gives callers that already hold an ordering repository a way to construct the use case
   * directly.
   */
  public static GetMaxOffersInCart newInstance(OrderingRepository orderingRepository) {
    return new GetMaxOffersInCart(orderingRepository);
  }
}
