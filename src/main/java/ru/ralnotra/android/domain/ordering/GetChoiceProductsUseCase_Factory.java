/*
 * Supplies GetChoiceProductsUseCase objects to a Dagger graph. get() asks the stored provider for
 * a ProductRepository and passes it to newInstance, which calls the use case constructor. The
 * static create only wraps a provider, and newInstance lets callers that already hold a repository
 * skip the provider entirely.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * The QualifierMetadata entry records that a dependency of this factory carries the Ordering
 * qualifier, so the repository it receives comes from the binding made under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChoiceProductsUseCase_Factory implements Factory<GetChoiceProductsUseCase> {
  private final Provider<ProductRepository> productsRepositoryProvider;

  public GetChoiceProductsUseCase_Factory(Provider<ProductRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetChoiceProductsUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetChoiceProductsUseCase_Factory create(
      Provider<ProductRepository> productsRepositoryProvider) {
    return new GetChoiceProductsUseCase_Factory(productsRepositoryProvider);
  }

  public static GetChoiceProductsUseCase newInstance(ProductRepository productsRepository) {
    return new GetChoiceProductsUseCase(productsRepository);
  }
}
