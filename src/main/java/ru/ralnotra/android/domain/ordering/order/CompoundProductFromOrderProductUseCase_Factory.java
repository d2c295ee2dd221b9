/*
 * Builds CompoundProductFromOrderProductUseCase objects for dependency injection from a product
 * prices use case and a complex products use case. The factory keeps one provider for each
 * dependency. get() asks each provider for a value and hands both values to newInstance, which
 * calls the use case constructor. create() and the public constructor do the same job, so callers
 * may use either one.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompoundProductFromOrderProductUseCase_Factory implements Factory<CompoundProductFromOrderProductUseCase> {
  /**
   * This provider is queried again on every get() call, so whether built objects share one prices
   * use case is decided by the provider, not here.
   */
  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public CompoundProductFromOrderProductUseCase_Factory(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingProductsPricesUseCaseProvider = getOrderingProductsPricesUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public CompoundProductFromOrderProductUseCase get() {
    // The prices provider is read before the complex products provider. Nothing is cached, so each
    // call returns a new use case.
    return newInstance(getOrderingProductsPricesUseCaseProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static CompoundProductFromOrderProductUseCase_Factory create(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new CompoundProductFromOrderProductUseCase_Factory(getOrderingProductsPricesUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
  }

  public static CompoundProductFromOrderProductUseCase newInstance(
      GetOrderingProductsPricesUseCase getOrderingProductsPricesUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new CompoundProductFromOrderProductUseCase(getOrderingProductsPricesUseCase, getOrderingComplexProductsUseCase);
  }
}
