package ru.ralnotra.android.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;

/**
 * Dagger factory for GetMenuCatalogNodesUseCase, wiring a GetBindUseCase and a CatalogRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMenuCatalogNodesUseCase_Factory implements Factory<GetMenuCatalogNodesUseCase> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetMenuCatalogNodesUseCase_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetMenuCatalogNodesUseCase get() {
    // Both providers are invoked on each get(), so an unscoped GetBindUseCase is recreated per
    // use case.
    return newInstance(getBindUseCaseProvider.get(), catalogRepoProvider.get());
  }

  public static GetMenuCatalogNodesUseCase_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetMenuCatalogNodesUseCase_Factory(getBindUseCaseProvider, catalogRepoProvider);
  }

  /**
   * The binder parameter receives the GetBindUseCase instance; order must match the use case
   * constructor.
   */
  public static GetMenuCatalogNodesUseCase newInstance(GetBindUseCase binder,
      CatalogRepository catalogRepo) {
    return new GetMenuCatalogNodesUseCase(binder, catalogRepo);
  }
}
