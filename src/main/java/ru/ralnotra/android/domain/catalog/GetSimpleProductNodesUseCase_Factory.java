/*
 * Creates GetSimpleProductNodesUseCase objects for Dagger. It mirrors the ordering factory with
 * the same repository provider type, but its qualifier metadata is empty.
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
public final class GetSimpleProductNodesUseCase_Factory implements Factory<GetSimpleProductNodesUseCase> {
  private final Provider<ProductNodeRepository> productRepoProvider;

  public GetSimpleProductNodesUseCase_Factory(Provider<ProductNodeRepository> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public GetSimpleProductNodesUseCase get() {
    // Because resolution happens on every call, two get() calls produce two use cases, each
    // holding whatever repository the provider returns at that moment.
    return newInstance(productRepoProvider.get());
  }

  public static GetSimpleProductNodesUseCase_Factory create(
      Provider<ProductNodeRepository> productRepoProvider) {
    return new GetSimpleProductNodesUseCase_Factory(productRepoProvider);
  }

  public static GetSimpleProductNodesUseCase newInstance(ProductNodeRepository productRepo) {
    return new GetSimpleProductNodesUseCase(productRepo);
  }
}
