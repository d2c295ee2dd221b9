/*
 * Constructs GetMonopolyProductsUseCase objects that depend on both a MonopolyRepository from this
 * package and a ProductRepository from the catalog package. The factory holds a provider for each;
 * get() resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMonopolyProductsUseCase_Factory implements Factory<GetMonopolyProductsUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetMonopolyProductsUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetMonopolyProductsUseCase get() {
    // Arguments are evaluated left to right, so the monopoly repository is requested before the
    // product repository on every call.
    return newInstance(monopolyRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static GetMonopolyProductsUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetMonopolyProductsUseCase_Factory(monopolyRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Argument order follows the constructor: monopoly repository first, product repository second;
   * a new use case is built per call.
   */
  public static GetMonopolyProductsUseCase newInstance(MonopolyRepository monopolyRepository,
      ProductRepository productRepository) {
    return new GetMonopolyProductsUseCase(monopolyRepository, productRepository);
  }
}
