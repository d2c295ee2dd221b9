/*
 * Supplies a new GetOrderingProductCardParams on each get() by resolving the single
 * ProductRepository provider and handing the repository to the constructor through newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingProductCardParams
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderingProductCardParams_Factory implements Factory<GetOrderingProductCardParams> {
  /**
   * The repository is not stored by this factory. Each get() asks the provider again, and whether
   * it returns the same instance depends only on that provider.
   */
  private final Provider<ProductRepository> productsRepositoryProvider;

  public GetOrderingProductCardParams_Factory(
      Provider<ProductRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetOrderingProductCardParams get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetOrderingProductCardParams_Factory create(
      Provider<ProductRepository> productsRepositoryProvider) {
    return new GetOrderingProductCardParams_Factory(productsRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider, for code that already holds a ProductRepository.
   */
  public static GetOrderingProductCardParams newInstance(ProductRepository productsRepository) {
    return new GetOrderingProductCardParams(productsRepository);
  }
}
