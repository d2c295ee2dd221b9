/*
 * Supplies GetMenuFeaturedCatalogNodesUseCase objects through Dagger in the same shape as the
 * GetMenuCatalogNodesUseCase factory. A GetBindUseCase provider and a CatalogRepository provider
 * are stored, then resolved on every get() and passed to newInstance.
 */
package ru.ralnotra.android.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMenuFeaturedCatalogNodesUseCase_Factory implements Factory<GetMenuFeaturedCatalogNodesUseCase> {
  /**
   * Held as a provider rather than an instance, so nothing is resolved until get() is called.
   */
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetMenuFeaturedCatalogNodesUseCase_Factory(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetMenuFeaturedCatalogNodesUseCase get() {
    // GetBindUseCase is resolved before the catalog repository, matching the constructor's
    // parameter order, and a fresh use case is built on each call.
    return newInstance(getBindUseCaseProvider.get(), catalogRepoProvider.get());
  }

  public static GetMenuFeaturedCatalogNodesUseCase_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetMenuFeaturedCatalogNodesUseCase_Factory(getBindUseCaseProvider, catalogRepoProvider);
  }

  public static GetMenuFeaturedCatalogNodesUseCase newInstance(GetBindUseCase binder,
      CatalogRepository catalogRepo) {
    return new GetMenuFeaturedCatalogNodesUseCase(binder, catalogRepo);
  }
}
