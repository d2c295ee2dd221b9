/*
 * Creates GetSimpleProductNodesOrderingUseCase objects for Dagger from one ProductNodeRepository
 * provider, which is resolved anew on every get() call.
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
public final class GetSimpleProductNodesOrderingUseCase_Factory implements Factory<GetSimpleProductNodesOrderingUseCase> {
  private final Provider<ProductNodeRepository> productRepoProvider;

  public GetSimpleProductNodesOrderingUseCase_Factory(
      Provider<ProductNodeRepository> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public GetSimpleProductNodesOrderingUseCase get() {
    // A null repository provider passed to the constructor is detected only here, as a
    // NullPointerException.
    return newInstance(productRepoProvider.get());
  }

  public static GetSimpleProductNodesOrderingUseCase_Factory create(
      Provider<ProductNodeRepository> productRepoProvider) {
    return new GetSimpleProductNodesOrderingUseCase_Factory(productRepoProvider);
  }

  public static GetSimpleProductNodesOrderingUseCase newInstance(ProductNodeRepository productRepo) {
    return new GetSimpleProductNodesOrderingUseCase(productRepo);
  }
}
