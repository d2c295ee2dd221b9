/*
 * Supplies OrderingProductInfoViewModel objects to Dagger. The constructor or the static create
 * stores a provider of GetProductUseCase. get asks that provider for a use case and passes it to
 * newInstance, which calls the view model constructor. Callers already holding a GetProductUseCase
 * can use newInstance without any provider.
 */
package ru.ralnotra.android.feature.ordering.product.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingProductInfoViewModel_Factory implements Factory<OrderingProductInfoViewModel> {
  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  public OrderingProductInfoViewModel_Factory(
      Provider<GetProductUseCase> getProductUseCaseProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
  }

  @Override
  public OrderingProductInfoViewModel get() {
    // No instance is kept, so each call yields a separate view model.
    return newInstance(getProductUseCaseProvider.get());
  }

  public static OrderingProductInfoViewModel_Factory create(
      Provider<GetProductUseCase> getProductUseCaseProvider) {
    return new OrderingProductInfoViewModel_Factory(getProductUseCaseProvider);
  }

  public static OrderingProductInfoViewModel newInstance(GetProductUseCase getProductUseCase) {
    return new OrderingProductInfoViewModel(getProductUseCase);
  }
}
