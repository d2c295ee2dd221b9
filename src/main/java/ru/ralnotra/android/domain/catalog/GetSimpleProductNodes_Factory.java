/*
 * Makes GetSimpleProductNodes instances from one ProductNodeRepository provider. create and the
 * constructor only keep the provider for later use by get.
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
public final class GetSimpleProductNodes_Factory implements Factory<GetSimpleProductNodes> {
  private final Provider<ProductNodeRepository> productRepoProvider;

  public GetSimpleProductNodes_Factory(Provider<ProductNodeRepository> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public GetSimpleProductNodes get() {
    return newInstance(productRepoProvider.get());
  }

  public static GetSimpleProductNodes_Factory create(
      Provider<ProductNodeRepository> productRepoProvider) {
    return new GetSimpleProductNodes_Factory(productRepoProvider);
  }

  /**
   * get calls this method with the resolved repository. Callers that already hold a
   * ProductNodeRepository can call it directly without any provider.
   */
  public static GetSimpleProductNodes newInstance(ProductNodeRepository productRepo) {
    return new GetSimpleProductNodes(productRepo);
  }
}
