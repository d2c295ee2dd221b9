/*
 * Supplies GetMenuFeaturedCatalogNodes instances to the injector from a GetBindUseCase provider
 * and a CatalogRepository provider. The constructor and create only keep the providers. Nothing is
 * resolved until get runs, which fetches both dependencies and hands them to newInstance.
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
public final class GetMenuFeaturedCatalogNodes_Factory implements Factory<GetMenuFeaturedCatalogNodes> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetMenuFeaturedCatalogNodes_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetMenuFeaturedCatalogNodes get() {
    // Each call resolves both providers again, GetBindUseCase first because Java evaluates
    // arguments left to right. It returns a new object rather than a cached one.
    return newInstance(getBindUseCaseProvider.get(), catalogRepoProvider.get());
  }

  public static GetMenuFeaturedCatalogNodes_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetMenuFeaturedCatalogNodes_Factory(getBindUseCaseProvider, catalogRepoProvider);
  }

  public static GetMenuFeaturedCatalogNodes newInstance(GetBindUseCase getBindUseCase,
      CatalogRepository catalogRepo) {
    return new GetMenuFeaturedCatalogNodes(getBindUseCase, catalogRepo);
  }
}
