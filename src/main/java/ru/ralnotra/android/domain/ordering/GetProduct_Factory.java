/*
 * Creates a new GetProduct on each get() from a single ProductRepository provider. The Ordering
 * qualifier in QualifierMetadata marks that its repository injection uses the Ordering-qualified
 * binding. GetProductSuspend_Factory depends on the GetProduct type produced here.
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
 * @see GetProduct
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class GetProduct_Factory implements Factory<GetProduct> {
  /**
   * Because of the Ordering qualifier, this provider need not be the same ProductRepository
   * binding that GetOrderingProductCardParams_Factory receives.
   */
  private final Provider<ProductRepository> productsRepositoryProvider;

  public GetProduct_Factory(Provider<ProductRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetProduct get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetProduct_Factory create(
      Provider<ProductRepository> productsRepositoryProvider) {
    return new GetProduct_Factory(productsRepositoryProvider);
  }

  /**
   * Takes the repository directly, so the caller chooses which ProductRepository instance backs
   * the new GetProduct.
   */
  public static GetProduct newInstance(ProductRepository productsRepository) {
    return new GetProduct(productsRepository);
  }
}
