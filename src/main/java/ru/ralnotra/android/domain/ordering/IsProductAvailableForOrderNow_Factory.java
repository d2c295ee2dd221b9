/*
 * Supplies IsProductAvailableForOrderNow, whose sole dependency is a
 * GetOrderingComplexProductsUseCase. The component calls create() once and then get(). get()
 * resolves the provider and forwards the result to newInstance().
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; every get() builds a new IsProductAvailableForOrderNow from the current
 * GetOrderingComplexProductsUseCase instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsProductAvailableForOrderNow_Factory implements Factory<IsProductAvailableForOrderNow> {
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public IsProductAvailableForOrderNow_Factory(
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Stored unresolved; the use case is requested only when get() runs.
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public IsProductAvailableForOrderNow get() {
    // A provider exception propagates unchanged, and no IsProductAvailableForOrderNow is created.
    return newInstance(getOrderingComplexProductsProvider.get());
  }

  public static IsProductAvailableForOrderNow_Factory create(
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Wraps the provider without touching it, so it can run before the use case is constructible.
    return new IsProductAvailableForOrderNow_Factory(getOrderingComplexProductsProvider);
  }

  // Construction from a resolved GetOrderingComplexProductsUseCase, matching get().
  public static IsProductAvailableForOrderNow newInstance(
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new IsProductAvailableForOrderNow(getOrderingComplexProducts);
  }
}
