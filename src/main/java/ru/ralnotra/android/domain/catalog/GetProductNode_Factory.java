/*
 * Creates GetProductNode objects from a single ProductNodeRepository provider: create wraps the
 * provider, get resolves it and delegates to newInstance, which calls the constructor.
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
public final class GetProductNode_Factory implements Factory<GetProductNode> {
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  public GetProductNode_Factory(Provider<ProductNodeRepository> productNodeRepoProvider) {
    this.productNodeRepoProvider = productNodeRepoProvider;
  }

  @Override
  public GetProductNode get() {
    return newInstance(productNodeRepoProvider.get());
  }

  public static GetProductNode_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider) {
    return new GetProductNode_Factory(productNodeRepoProvider);
  }

  /**
   * Can be called directly when a ProductNodeRepository is already at hand, bypassing the
   * provider. get also routes through here, so both paths build the object the same way.
   */
  public static GetProductNode newInstance(ProductNodeRepository productNodeRepo) {
    return new GetProductNode(productNodeRepo);
  }
}
