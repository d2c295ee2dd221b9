/*
 * Builds GetOrderingProductCardParamsUseCase for Dagger from a ProductRepository provider; each
 * get resolves the repository and passes it through newInstance to a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingProductCardParamsUseCase_Factory implements Factory<GetOrderingProductCardParamsUseCase> {
  /**
   * The name here is productsRepository although the type is ProductRepository. The name only has
   * to match across the constructor, get and newInstance within this factory.
   */
  private final Provider<ProductRepository> productsRepositoryProvider;

  public GetOrderingProductCardParamsUseCase_Factory(
      Provider<ProductRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetOrderingProductCardParamsUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetOrderingProductCardParamsUseCase_Factory create(
      Provider<ProductRepository> productsRepositoryProvider) {
    return new GetOrderingProductCardParamsUseCase_Factory(productsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository instance, skipping the provider.
   */
  public static GetOrderingProductCardParamsUseCase newInstance(
      ProductRepository productsRepository) {
    return new GetOrderingProductCardParamsUseCase(productsRepository);
  }
}
