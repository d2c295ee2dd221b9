/*
 * Builds GetOrderingProductsPricesUseCase for Dagger's binding graph from two providers: the
 * ordering bound-data use case and the prices repository. get() takes one value from each provider
 * in the order the constructor expects and hands them to newInstance, which calls the constructor,
 * so every call returns a new object. create() is the static way the wiring code builds the
 * factory from the same providers.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderingProductsPricesUseCase_Factory implements Factory<GetOrderingProductsPricesUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<PricesRepository> pricesRepoProvider;

  public GetOrderingProductsPricesUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<PricesRepository> pricesRepoProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.pricesRepoProvider = pricesRepoProvider;
  }

  @Override
  public GetOrderingProductsPricesUseCase get() {
    // Both providers are resolved on every call, in constructor order. A scoped provider may hand
    // back a shared instance, but this class never keeps one.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), pricesRepoProvider.get());
  }

  public static GetOrderingProductsPricesUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<PricesRepository> pricesRepoProvider) {
    return new GetOrderingProductsPricesUseCase_Factory(getOrderingBoundDataUseCaseProvider, pricesRepoProvider);
  }

  public static GetOrderingProductsPricesUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase, PricesRepository pricesRepo) {
    return new GetOrderingProductsPricesUseCase(getOrderingBoundDataUseCase, pricesRepo);
  }
}
