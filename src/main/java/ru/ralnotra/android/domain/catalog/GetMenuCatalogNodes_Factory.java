/*
 * Builds GetMenuCatalogNodes objects for dependency injection from two providers, one for
 * GetBindUseCase and one for CatalogRepository. create stores the providers without resolving
 * them. Each get call then pulls a value from both and passes them to newInstance, which calls the
 * constructor.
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
public final class GetMenuCatalogNodes_Factory implements Factory<GetMenuCatalogNodes> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  public GetMenuCatalogNodes_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public GetMenuCatalogNodes get() {
    // Java evaluates arguments left to right, so the GetBindUseCase provider is asked before the
    // CatalogRepository provider. A new GetMenuCatalogNodes is built on every call.
    return newInstance(getBindUseCaseProvider.get(), catalogRepoProvider.get());
  }

  public static GetMenuCatalogNodes_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> catalogRepoProvider) {
    return new GetMenuCatalogNodes_Factory(getBindUseCaseProvider, catalogRepoProvider);
  }

  public static GetMenuCatalogNodes newInstance(GetBindUseCase getBindUseCase,
      CatalogRepository catalogRepo) {
    return new GetMenuCatalogNodes(getBindUseCase, catalogRepo);
  }
}
