package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.cart.GetCartItems;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalog;
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProducts;
import ru.ralnotra.android.domain.ordering.OrderingRepository;

/**
 * Builds GetCartCompoundItems from five providers; parameter order must stay in step with the use
 * case constructor since reordering would break compilation or silently swap same-typed inputs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartCompoundItems_Factory implements Factory<GetCartCompoundItems> {
  private final Provider<GetCartItems> getCartItemsProvider;

  private final Provider<GetOrderingCatalog> getOrderingCatalogProvider;

  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider;

  public GetCartCompoundItems_Factory(Provider<GetCartItems> getCartItemsProvider,
      Provider<GetOrderingCatalog> getOrderingCatalogProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider) {
    this.getCartItemsProvider = getCartItemsProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetCartCompoundItems get() {
    // All five dependencies are resolved in field order on each call; none is cached by the
    // factory.
    return newInstance(getCartItemsProvider.get(), getOrderingCatalogProvider.get(), orderingRepoProvider.get(), cartRepoProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static GetCartCompoundItems_Factory create(
      Provider<GetCartItems> getCartItemsProvider,
      Provider<GetOrderingCatalog> getOrderingCatalogProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider) {
    // Only stores the providers; nothing is resolved until get() is invoked.
    return new GetCartCompoundItems_Factory(getCartItemsProvider, getOrderingCatalogProvider, orderingRepoProvider, cartRepoProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Direct construction path for already resolved dependencies, bypassing providers entirely.
   */
  public static GetCartCompoundItems newInstance(GetCartItems getCartItems,
      GetOrderingCatalog getOrderingCatalog, OrderingRepository orderingRepo,
      CartRepository cartRepo, GetOrderingComplexProducts getOrderingComplexProducts) {
    return new GetCartCompoundItems(getCartItems, getOrderingCatalog, orderingRepo, cartRepo, getOrderingComplexProducts);
  }
}
