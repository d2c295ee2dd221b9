/*
 * Builds GetOfferProductData objects that depend only on a ProductRepository. The create() method
 * wraps the provider in a new factory, and each get() resolves a repository and hands it to
 * newInstance(), which calls the constructor.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferProductData_Factory implements Factory<GetOfferProductData> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public GetOfferProductData_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetOfferProductData get() {
    // A new GetOfferProductData is created per call; the repository instance it receives is
    // whatever the provider returns at that time.
    return newInstance(productRepositoryProvider.get());
  }

  public static GetOfferProductData_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetOfferProductData_Factory(productRepositoryProvider);
  }

  public static GetOfferProductData newInstance(ProductRepository productRepository) {
    return new GetOfferProductData(productRepository);
  }
}
