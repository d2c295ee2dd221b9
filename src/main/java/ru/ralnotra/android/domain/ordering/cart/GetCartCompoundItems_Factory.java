/*
 * Supplies GetCartCompoundItems instances for dependency injection from five collaborators: the
 * cart items use case, the ordering catalog use case, the ordering and cart repositories, and the
 * complex-products use case. The constructor captures one provider per collaborator. get resolves
 * them at call time, and newInstance passes them positionally to the use case constructor. Since
 * the factory keeps only those providers, every get call returns a new use case.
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

/**
 * The empty qualifier and scope metadata show that none of the five dependencies is requested
 * under a qualifier and that the use case class carries no scope annotation.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartCompoundItems_Factory implements Factory<GetCartCompoundItems> {
  private final Provider<GetCartItemsUseCase> getCartItemsProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public GetCartCompoundItems_Factory(Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Providers are only stored here and nothing is resolved until get, so building the factory
    // never creates any of the collaborators.
    this.getCartItemsProvider = getCartItemsProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetCartCompoundItems get() {
    // Providers are queried left to right in this order; if one throws, the ones after it are
    // never resolved and no use case is built.
    return newInstance(getCartItemsProvider.get(), getOrderingCatalogProvider.get(), orderingRepoProvider.get(), cartRepoProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static GetCartCompoundItems_Factory create(
      Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetCartCompoundItems_Factory(getCartItemsProvider, getOrderingCatalogProvider, orderingRepoProvider, cartRepoProvider, getOrderingComplexProductsProvider);
  }

  public static GetCartCompoundItems newInstance(GetCartItemsUseCase getCartItems,
      GetOrderingCatalogUseCase getOrderingCatalog, OrderingRepository orderingRepo,
      CartRepository cartRepo, GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetCartCompoundItems(getCartItems, getOrderingCatalog, orderingRepo, cartRepo, getOrderingComplexProducts);
  }
}
