/*
 * Supplies CreateCompoundProductFromOrderProductDtoUseCase objects. They are built from the same
 * two dependencies, in the same order, as CompoundProductFromOrderProductUseCase. The stored
 * providers are read on every get() call and their results go through newInstance to the
 * constructor. create() only wraps the constructor.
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
public final class CreateCompoundProductFromOrderProductDtoUseCase_Factory implements Factory<CreateCompoundProductFromOrderProductDtoUseCase> {
  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider;

  /**
   * Like the prices provider, this value is fetched again on each get(). The factory holds no
   * state besides these two final references, so one factory instance can serve many builds.
   */
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public CreateCompoundProductFromOrderProductDtoUseCase_Factory(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingProductsPricesUseCaseProvider = getOrderingProductsPricesUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public CreateCompoundProductFromOrderProductDtoUseCase get() {
    // Arguments are evaluated left to right, prices first and then complex products. If a provider
    // throws, the build stops before the constructor runs.
    return newInstance(getOrderingProductsPricesUseCaseProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static CreateCompoundProductFromOrderProductDtoUseCase_Factory create(
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new CreateCompoundProductFromOrderProductDtoUseCase_Factory(getOrderingProductsPricesUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
  }

  public static CreateCompoundProductFromOrderProductDtoUseCase newInstance(
      GetOrderingProductsPricesUseCase getOrderingProductsPricesUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new CreateCompoundProductFromOrderProductDtoUseCase(getOrderingProductsPricesUseCase, getOrderingComplexProductsUseCase);
  }
}
