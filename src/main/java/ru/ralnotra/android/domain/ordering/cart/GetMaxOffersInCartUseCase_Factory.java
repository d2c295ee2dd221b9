/*
 * Supplies GetMaxOffersInCartUseCase from one OrderingRepository provider. The provider is stored
 * at construction and resolved only inside get(). newInstance is the direct constructor call for
 * callers that already hold a repository. Its product type is the third dependency of
 * PutOfferToCartUseCase_Factory.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaxOffersInCartUseCase_Factory implements Factory<GetMaxOffersInCartUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetMaxOffersInCartUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetMaxOffersInCartUseCase get() {
    // No caching: two get() calls give two distinct use case objects and two provider lookups.
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetMaxOffersInCartUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetMaxOffersInCartUseCase_Factory(orderingRepositoryProvider);
  }

  public static GetMaxOffersInCartUseCase newInstance(OrderingRepository orderingRepository) {
    return new GetMaxOffersInCartUseCase(orderingRepository);
  }
}
