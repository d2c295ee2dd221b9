/*
 * Builds GetOrderingProductInfoUseCase for Dagger from providers of the ordering catalog, McCombo
 * info and complex products use cases. Each get resolves all three in that order and builds a new
 * use case through newInstance. The McCombo info use case it needs is itself built from five
 * dependencies. Two of those, the catalog and complex products use cases, are also taken here
 * directly.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingProductInfoUseCase_Factory implements Factory<GetOrderingProductInfoUseCase> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  /**
   * GetOrderingMcComboInfoUseCase also depends on the catalog and complex products use cases. If
   * those bindings are unscoped, this use case and its McCombo dependency each receive separate
   * instances of the two.
   */
  private final Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public GetOrderingProductInfoUseCase_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getOrderingMcComboInfoUseCaseProvider = getOrderingMcComboInfoUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingProductInfoUseCase get() {
    return newInstance(getOrderingCatalogUseCaseProvider.get(), getOrderingMcComboInfoUseCaseProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static GetOrderingProductInfoUseCase_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingProductInfoUseCase_Factory(getOrderingCatalogUseCaseProvider, getOrderingMcComboInfoUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Instances passed here are used as given, so a caller can hand the same catalog both to this
   * use case and to the McCombo use case it passes in.
   */
  public static GetOrderingProductInfoUseCase newInstance(
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetOrderingMcComboInfoUseCase getOrderingMcComboInfoUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new GetOrderingProductInfoUseCase(getOrderingCatalogUseCase, getOrderingMcComboInfoUseCase, getOrderingComplexProductsUseCase);
  }
}
