/*
 * Creates GetProductNodeUseCase objects for Dagger from a single ProductNodeRepository provider,
 * which is stored on construction and resolved once for each get() call.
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
public final class GetProductNodeUseCase_Factory implements Factory<GetProductNodeUseCase> {
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  public GetProductNodeUseCase_Factory(Provider<ProductNodeRepository> productNodeRepoProvider) {
    this.productNodeRepoProvider = productNodeRepoProvider;
  }

  @Override
  public GetProductNodeUseCase get() {
    // Each call asks the provider again, so that provider, not this factory, decides whether use
    // cases share one repository.
    return newInstance(productNodeRepoProvider.get());
  }

  public static GetProductNodeUseCase_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider) {
    return new GetProductNodeUseCase_Factory(productNodeRepoProvider);
  }

  public static GetProductNodeUseCase newInstance(ProductNodeRepository productNodeRepo) {
    return new GetProductNodeUseCase(productNodeRepo);
  }
}
