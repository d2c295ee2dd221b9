/*
 * Supplies GetCartCompoundProduct instances for dependency injection from three collaborators: the
 * ordering catalog use case, the cart product use case and the complex-products use case. Each get
 * call resolves the three providers and forwards them to newInstance, which builds a new use case.
 * The factory holds no other state.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartProductUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartCompoundProduct_Factory implements Factory<GetCartCompoundProduct> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetCartProductUseCase> getCartProductProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public GetCartCompoundProduct_Factory(Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCartProductUseCase> getCartProductProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Providers are stored as given with no null check, so a null provider shows up only as a
    // NullPointerException on the first get.
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getCartProductProvider = getCartProductProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetCartCompoundProduct get() {
    return newInstance(getOrderingCatalogProvider.get(), getCartProductProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static GetCartCompoundProduct_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCartProductUseCase> getCartProductProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetCartCompoundProduct_Factory(getOrderingCatalogProvider, getCartProductProvider, getOrderingComplexProductsProvider);
  }

  /**
   * The parameter order differs from GetCartCompoundItems: the catalog use case comes first and
   * the cart product use case second, so direct callers must follow this signature.
   */
  public static GetCartCompoundProduct newInstance(GetOrderingCatalogUseCase getOrderingCatalog,
      GetCartProductUseCase getCartProduct, GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetCartCompoundProduct(getOrderingCatalog, getCartProduct, getOrderingComplexProducts);
  }
}
