/*
 * Builds GetCartCompoundProductUseCase from three dependencies: the ordering catalog use case, the
 * cart product use case and the ordering complex products use case. The constructor and create
 * store one Provider for each, and none is resolved until get(). get() resolves all three and
 * passes them to newInstance, which calls the use case constructor. With no scope recorded, every
 * get() returns a separate use case.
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

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartCompoundProductUseCase_Factory implements Factory<GetCartCompoundProductUseCase> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetCartProductUseCase> getCartProductUseCaseProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public GetCartCompoundProductUseCase_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getCartProductUseCaseProvider = getCartProductUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetCartCompoundProductUseCase get() {
    // The three Providers are called once each, in the order catalog, cart product, complex
    // products, matching the newInstance parameters. An exception from one stops the later calls.
    return newInstance(getOrderingCatalogUseCaseProvider.get(), getCartProductUseCaseProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static GetCartCompoundProductUseCase_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetCartCompoundProductUseCase_Factory(getOrderingCatalogUseCaseProvider, getCartProductUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing the Providers. Since each
   * parameter has a different type, passing arguments in the wrong order does not compile.
   */
  public static GetCartCompoundProductUseCase newInstance(
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetCartProductUseCase getCartProductUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new GetCartCompoundProductUseCase(getOrderingCatalogUseCase, getCartProductUseCase, getOrderingComplexProductsUseCase);
  }
}
