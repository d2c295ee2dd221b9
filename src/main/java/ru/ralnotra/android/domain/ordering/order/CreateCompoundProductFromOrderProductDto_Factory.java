/*
 * Provides CreateCompoundProductFromOrderProductDto objects from a products-prices use case and a
 * complex-products use case, in the same order and shape as the factory for
 * CompoundProductFromOrderProduct. The constructor only stores the two providers. get() resolves
 * both and forwards them to newInstance(), the single place that calls the target constructor.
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
public final class CreateCompoundProductFromOrderProductDto_Factory implements Factory<CreateCompoundProductFromOrderProductDto> {
  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public CreateCompoundProductFromOrderProductDto_Factory(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingProductsPricesProvider = getOrderingProductsPricesProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public CreateCompoundProductFromOrderProductDto get() {
    // The prices provider is queried before the complex-products provider. A new object is built
    // on each call, so two get() calls give two distinct instances.
    return newInstance(getOrderingProductsPricesProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static CreateCompoundProductFromOrderProductDto_Factory create(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new CreateCompoundProductFromOrderProductDto_Factory(getOrderingProductsPricesProvider, getOrderingComplexProductsProvider);
  }

  /**
   * The two parameter types are distinct, so swapping the arguments fails to compile instead of
   * wiring the wrong use case.
   */
  public static CreateCompoundProductFromOrderProductDto newInstance(
      GetOrderingProductsPricesUseCase getOrderingProductsPrices,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new CreateCompoundProductFromOrderProductDto(getOrderingProductsPrices, getOrderingComplexProducts);
  }
}
