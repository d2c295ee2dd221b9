/*
 * Supplies GetOrderingComplexProductsUseCase objects to Dagger from a PricesRepository provider
 * and a ProductRepository provider. create stores both providers. get resolves them in that order
 * and passes the results to newInstance, which calls the use case constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * The Ordering qualifier listed here marks at least one of the two repositories as a qualified
 * binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
public final class GetOrderingComplexProductsUseCase_Factory implements Factory<GetOrderingComplexProductsUseCase> {
  private final Provider<PricesRepository> pricesRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetOrderingComplexProductsUseCase_Factory(
      Provider<PricesRepository> pricesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.pricesRepositoryProvider = pricesRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetOrderingComplexProductsUseCase get() {
    // Both providers are resolved on every call, prices first and then products, which matches the
    // constructor's parameter order.
    return newInstance(pricesRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static GetOrderingComplexProductsUseCase_Factory create(
      Provider<PricesRepository> pricesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetOrderingComplexProductsUseCase_Factory(pricesRepositoryProvider, productRepositoryProvider);
  }

  public static GetOrderingComplexProductsUseCase newInstance(PricesRepository pricesRepository,
      ProductRepository productRepository) {
    return new GetOrderingComplexProductsUseCase(pricesRepository, productRepository);
  }
}
