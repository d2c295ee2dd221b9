/*
 * Dagger factory that builds GetOrderingComplexProducts from a PricesRepository and a
 * ProductRepository. get() resolves both providers, prices first, and hands them to newInstance,
 * which calls the constructor. Every call returns a new object.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.catalog.ProductRepository;

@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class GetOrderingComplexProducts_Factory implements Factory<GetOrderingComplexProducts> {
  /**
   * QualifierMetadata lists Ordering, so at least one of the two repository parameters is bound
   * under that qualifier. The metadata does not say which one.
   */
  private final Provider<PricesRepository> pricesRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetOrderingComplexProducts_Factory(
      Provider<PricesRepository> pricesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.pricesRepositoryProvider = pricesRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetOrderingComplexProducts get() {
    return newInstance(pricesRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static GetOrderingComplexProducts_Factory create(
      Provider<PricesRepository> pricesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetOrderingComplexProducts_Factory(pricesRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so it can be called without any Provider. It
   * performs no checks of its own.
   */
  public static GetOrderingComplexProducts newInstance(PricesRepository pricesRepository,
      ProductRepository productRepository) {
    return new GetOrderingComplexProducts(pricesRepository, productRepository);
  }
}
