/*
 * Creates GetTopCategoriesForUseCase objects for Dagger from two providers, a ProductRepository
 * and a CatalogRepository. Both are stored at construction and resolved only inside get().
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
public final class GetTopCategoriesForUseCase_Factory implements Factory<GetTopCategoriesForUseCase> {
  /**
   * This is one of two providers, and neither is checked for null when stored.
   */
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetTopCategoriesForUseCase_Factory(Provider<ProductRepository> productRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.productRepoProvider = productRepoProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetTopCategoriesForUseCase get() {
    // The product repository comes first and the catalog repository second, because newInstance
    // takes them by position. The two have distinct types, so swapping them fails to compile
    // rather than passing the wrong repository.
    return newInstance(productRepoProvider.get(), catalogRepoProvider.get());
  }

  public static GetTopCategoriesForUseCase_Factory create(
      Provider<ProductRepository> productRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetTopCategoriesForUseCase_Factory(productRepoProvider, catalogRepoProvider);
  }

  public static GetTopCategoriesForUseCase newInstance(ProductRepository productRepo,
      CatalogRepository catalogRepo) {
    return new GetTopCategoriesForUseCase(productRepo, catalogRepo);
  }
}
