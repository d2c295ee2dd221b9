/*
 * Creates GetProductNodesUseCase objects for Dagger. Like the single-node factory, it depends only
 * on a ProductNodeRepository provider, which is stored at construction and resolved on each get().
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
public final class GetProductNodesUseCase_Factory implements Factory<GetProductNodesUseCase> {
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  public GetProductNodesUseCase_Factory(Provider<ProductNodeRepository> productNodeRepoProvider) {
    this.productNodeRepoProvider = productNodeRepoProvider;
  }

  @Override
  public GetProductNodesUseCase get() {
    return newInstance(productNodeRepoProvider.get());
  }

  public static GetProductNodesUseCase_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider) {
    // create resolves nothing, so a null provider surfaces only when get() is later called.
    return new GetProductNodesUseCase_Factory(productNodeRepoProvider);
  }

  public static GetProductNodesUseCase newInstance(ProductNodeRepository productNodeRepo) {
    return new GetProductNodesUseCase(productNodeRepo);
  }
}
