/*
 * Assembles GetOrderingProductInfo from three use cases: GetOrderingCatalogUseCase,
 * GetOrderingMcComboInfoUseCase and GetOrderingComplexProductsUseCase. Constructing the factory
 * only stores their providers. Each get() resolves all three and passes them to newInstance, which
 * invokes the GetOrderingProductInfo constructor, so every call yields a separate object. Two of
 * the same use case types, the catalog and complex-products ones, are also requested by
 * GetOrderingProductNode_Factory.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingProductInfo
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderingProductInfo_Factory implements Factory<GetOrderingProductInfo> {
  /**
   * Held as providers rather than instances, so resolution happens per get() and never when the
   * factory is created.
   */
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public GetOrderingProductInfo_Factory(Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getOrderingMcComboInfoProvider = getOrderingMcComboInfoProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  /**
   * Resolution order is catalog, combo info, then complex products. If the combo-info provider
   * throws, the complex-products provider is never called.
   */
  @Override
  public GetOrderingProductInfo get() {
    return newInstance(getOrderingCatalogProvider.get(), getOrderingMcComboInfoProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Stores the providers as given, with no checks, matching the public constructor.
   */
  public static GetOrderingProductInfo_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingProductInfo_Factory(getOrderingCatalogProvider, getOrderingMcComboInfoProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Direct constructor call for callers that already hold all three use cases. The parameter order
   * must stay aligned with the GetOrderingProductInfo constructor.
   */
  public static GetOrderingProductInfo newInstance(GetOrderingCatalogUseCase getOrderingCatalog,
      GetOrderingMcComboInfoUseCase getOrderingMcComboInfo,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingProductInfo(getOrderingCatalog, getOrderingMcComboInfo, getOrderingComplexProducts);
  }
}
