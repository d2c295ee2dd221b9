package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingComplexProducts;
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPrices;

/**
 * Dagger factory for CompoundProductFromOrderProduct. It keeps no instance, so each get call
 * yields a fresh object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompoundProductFromOrderProduct_Factory implements Factory<CompoundProductFromOrderProduct> {
  private final Provider<GetOrderingProductsPrices> getOrderingProductsPricesProvider;

  private final Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider;

  public CompoundProductFromOrderProduct_Factory(
      Provider<GetOrderingProductsPrices> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider) {
    this.getOrderingProductsPricesProvider = getOrderingProductsPricesProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public CompoundProductFromOrderProduct get() {
    // Arguments must keep the constructor's order, prices first and complex products second. Both
    // parameters are interfaces of distinct types, so a swap would fail to compile.
    return newInstance(getOrderingProductsPricesProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static CompoundProductFromOrderProduct_Factory create(
      Provider<GetOrderingProductsPrices> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProducts> getOrderingComplexProductsProvider) {
    return new CompoundProductFromOrderProduct_Factory(getOrderingProductsPricesProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Lets callers build the object directly from ready dependencies, bypassing providers.
   */
  public static CompoundProductFromOrderProduct newInstance(
      GetOrderingProductsPrices getOrderingProductsPrices,
      GetOrderingComplexProducts getOrderingComplexProducts) {
    return new CompoundProductFromOrderProduct(getOrderingProductsPrices, getOrderingComplexProducts);
  }
}
