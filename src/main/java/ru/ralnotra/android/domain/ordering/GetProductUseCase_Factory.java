/*
 * Builds GetProductUseCase from a ProductRepository provider. get() resolves the repository and
 * newInstance passes it to the constructor, producing a new use case per call that
 * GetProductSuspendUseCase_Factory can in turn consume.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * The repository is the only dependency, so the Ordering qualifier named here applies to it. The
 * graph must therefore provide an Ordering-qualified ProductRepository.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductUseCase_Factory implements Factory<GetProductUseCase> {
  private final Provider<ProductRepository> productsRepositoryProvider;

  public GetProductUseCase_Factory(Provider<ProductRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetProductUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetProductUseCase_Factory create(
      Provider<ProductRepository> productsRepositoryProvider) {
    return new GetProductUseCase_Factory(productsRepositoryProvider);
  }

  public static GetProductUseCase newInstance(ProductRepository productsRepository) {
    return new GetProductUseCase(productsRepository);
  }
}
