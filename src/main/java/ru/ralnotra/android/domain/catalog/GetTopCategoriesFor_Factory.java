/*
 * Builds GetTopCategoriesFor objects from two dependencies, a ProductRepository and a
 * CatalogRepository, each held behind its own provider. create stores both providers unresolved.
 * get resolves them and forwards the pair to newInstance.
 */
package ru.ralnotra.android.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTopCategoriesFor_Factory implements Factory<GetTopCategoriesFor> {
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetTopCategoriesFor_Factory(Provider<ProductRepository> productRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.productRepoProvider = productRepoProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetTopCategoriesFor get() {
    // Arguments resolve left to right, so the ProductRepository provider runs before the
    // CatalogRepository provider. The pair must match the newInstance parameter order, with the
    // product repository first.
    return newInstance(productRepoProvider.get(), catalogRepoProvider.get());
  }

  public static GetTopCategoriesFor_Factory create(
      Provider<ProductRepository> productRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetTopCategoriesFor_Factory(productRepoProvider, catalogRepoProvider);
  }

  public static GetTopCategoriesFor newInstance(ProductRepository productRepo,
      CatalogRepository catalogRepo) {
    return new GetTopCategoriesFor(productRepo, catalogRepo);
  }
}
