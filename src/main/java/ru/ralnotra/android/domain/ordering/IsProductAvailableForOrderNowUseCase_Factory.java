/*
 * Builds IsProductAvailableForOrderNowUseCase from a single dependency,
 * GetOrderingComplexProductsUseCase. The factory stores that provider and, on each get(), resolves
 * it and constructs a new use case through newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsProductAvailableForOrderNowUseCase_Factory implements Factory<IsProductAvailableForOrderNowUseCase> {
  /**
   * Holding the provider defers resolving the products use case until get() runs.
   */
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public IsProductAvailableForOrderNowUseCase_Factory(
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public IsProductAvailableForOrderNowUseCase get() {
    // Each call produces a distinct use case. Whether the products dependency is reused is up to
    // its provider.
    return newInstance(getOrderingComplexProductsUseCaseProvider.get());
  }

  public static IsProductAvailableForOrderNowUseCase_Factory create(
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new IsProductAvailableForOrderNowUseCase_Factory(getOrderingComplexProductsUseCaseProvider);
  }

  public static IsProductAvailableForOrderNowUseCase newInstance(
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    // Usable directly when a GetOrderingComplexProductsUseCase is already at hand, skipping the
    // provider.
    return new IsProductAvailableForOrderNowUseCase(getOrderingComplexProductsUseCase);
  }
}
