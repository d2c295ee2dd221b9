/*
 * Produces GetProductNodes instances for injection from one ProductNodeRepository provider, which
 * create stores and which is only read when get is called.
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
public final class GetProductNodes_Factory implements Factory<GetProductNodes> {
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  public GetProductNodes_Factory(Provider<ProductNodeRepository> productNodeRepoProvider) {
    this.productNodeRepoProvider = productNodeRepoProvider;
  }

  @Override
  public GetProductNodes get() {
    // The provider is queried on every call and a new GetProductNodes is returned each time. This
    // factory holds no instance of its own.
    return newInstance(productNodeRepoProvider.get());
  }

  public static GetProductNodes_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider) {
    return new GetProductNodes_Factory(productNodeRepoProvider);
  }

  public static GetProductNodes newInstance(ProductNodeRepository productNodeRepo) {
    return new GetProductNodes(productNodeRepo);
  }
}
