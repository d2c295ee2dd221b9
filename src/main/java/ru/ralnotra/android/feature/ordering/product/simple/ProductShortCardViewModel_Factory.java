/*
 * Builds ProductShortCardViewModel instances for Dagger. The constructor stores a provider of
 * GetProductUseCase, and get() pulls one use case from that provider and passes it to newInstance,
 * which calls the view model constructor.
 */
package ru.ralnotra.android.feature.ordering.product.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductShortCardViewModel_Factory implements Factory<ProductShortCardViewModel> {
  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  public ProductShortCardViewModel_Factory(Provider<GetProductUseCase> getProductUseCaseProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
  }

  @Override
  public ProductShortCardViewModel get() {
    // The provider is asked only here, so the use case is resolved when a view model is requested
    // rather than when the factory is built.
    return newInstance(getProductUseCaseProvider.get());
  }

  public static ProductShortCardViewModel_Factory create(
      Provider<GetProductUseCase> getProductUseCaseProvider) {
    return new ProductShortCardViewModel_Factory(getProductUseCaseProvider);
  }

  public static ProductShortCardViewModel newInstance(GetProductUseCase getProductUseCase) {
    return new ProductShortCardViewModel(getProductUseCase);
  }
}
