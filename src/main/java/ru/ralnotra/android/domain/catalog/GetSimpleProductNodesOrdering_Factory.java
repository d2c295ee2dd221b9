/*
 * Provides GetSimpleProductNodesOrdering objects built from a ProductNodeRepository provider,
 * following the same create, get and newInstance path as the other catalog factories here. Unlike
 * those, its QualifierMetadata annotation names the Ordering qualifier annotation.
 */
package ru.ralnotra.android.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class GetSimpleProductNodesOrdering_Factory implements Factory<GetSimpleProductNodesOrdering> {
  private final Provider<ProductNodeRepository> productRepoProvider;

  public GetSimpleProductNodesOrdering_Factory(Provider<ProductNodeRepository> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public GetSimpleProductNodesOrdering get() {
    // Resolves the repository provider on each call and passes the result to newInstance, so every
    // call yields a new object.
    return newInstance(productRepoProvider.get());
  }

  public static GetSimpleProductNodesOrdering_Factory create(
      Provider<ProductNodeRepository> productRepoProvider) {
    return new GetSimpleProductNodesOrdering_Factory(productRepoProvider);
  }

  public static GetSimpleProductNodesOrdering newInstance(ProductNodeRepository productRepo) {
    return new GetSimpleProductNodesOrdering(productRepo);
  }
}
