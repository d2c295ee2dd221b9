/*
 * Builds CompoundProductFromOrderProduct objects from two use cases, a products-prices use case
 * and a complex-products use case, each taken from its own provider. create() wraps the providers
 * in a factory, and get() resolves both and delegates to newInstance(). newInstance() calls the
 * constructor directly, so code that already holds both use cases can skip the providers.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompoundProductFromOrderProduct_Factory implements Factory<CompoundProductFromOrderProduct> {
  /**
   * Both provider fields are read only in get(), never in the constructor.
   */
  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public CompoundProductFromOrderProduct_Factory(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingProductsPricesProvider = getOrderingProductsPricesProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public CompoundProductFromOrderProduct get() {
    // Arguments follow the constructor order, prices first and complex products second. Both
    // providers are resolved on every call, and each call returns a fresh object.
    return newInstance(getOrderingProductsPricesProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static CompoundProductFromOrderProduct_Factory create(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new CompoundProductFromOrderProduct_Factory(getOrderingProductsPricesProvider, getOrderingComplexProductsProvider);
  }

  public static CompoundProductFromOrderProduct newInstance(
      GetOrderingProductsPricesUseCase getOrderingProductsPrices,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new CompoundProductFromOrderProduct(getOrderingProductsPrices, getOrderingComplexProducts);
  }
}
