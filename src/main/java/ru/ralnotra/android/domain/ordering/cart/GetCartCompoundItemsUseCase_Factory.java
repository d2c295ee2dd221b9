/*
 * Builds GetCartCompoundItemsUseCase from five dependencies: the cart items use case, the ordering
 * catalog use case, the ordering and cart repositories, and the ordering complex products use
 * case. The constructor and create only store one Provider for each. get() resolves all five in
 * declaration order and hands them to newInstance, which calls the use case constructor. No scope
 * is recorded, so each get() produces a new use case.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartCompoundItemsUseCase_Factory implements Factory<GetCartCompoundItemsUseCase> {
  /**
   * The five Provider fields are final and set once, so a factory instance always resolves from
   * the same Providers. They are not null-checked, so a null one fails only when get() reaches it.
   */
  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public GetCartCompoundItemsUseCase_Factory(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetCartCompoundItemsUseCase get() {
    // Each Provider is called exactly once per get(), left to right. If one of them throws, the
    // later Providers are not called and no use case is built.
    return newInstance(getCartItemsUseCaseProvider.get(), getOrderingCatalogUseCaseProvider.get(), orderingRepoProvider.get(), cartRepoProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static GetCartCompoundItemsUseCase_Factory create(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetCartCompoundItemsUseCase_Factory(getCartItemsUseCaseProvider, getOrderingCatalogUseCaseProvider, orderingRepoProvider, cartRepoProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies. The order (cart
   * items, catalog, ordering repository, cart repository, complex products) must match the use
   * case constructor that it forwards to.
   */
  public static GetCartCompoundItemsUseCase newInstance(
      GetCartItemsUseCase getCartItemsUseCase, GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      OrderingRepository orderingRepository, CartRepository cartRepository,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new GetCartCompoundItemsUseCase(getCartItemsUseCase, getOrderingCatalogUseCase, orderingRepository, cartRepository, getOrderingComplexProductsUseCase);
  }
}
