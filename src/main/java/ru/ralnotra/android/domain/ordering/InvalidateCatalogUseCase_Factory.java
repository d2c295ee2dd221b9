/*
 * Builds InvalidateCatalogUseCase from the ordering-bound data use case and a prices repository.
 * Both providers are captured once and resolved in order on each get(). They are passed to
 * newInstance, so every call yields a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

/**
 * QualifierMetadata records the Ordering qualifier used at this injection site. At least one
 * dependency therefore comes from a qualified binding rather than the plain binding for its type.
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class InvalidateCatalogUseCase_Factory implements Factory<InvalidateCatalogUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<PricesRepository> pricesRepositoryProvider;

  public InvalidateCatalogUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public InvalidateCatalogUseCase get() {
    // Ordering-bound data is resolved before prices, matching the parameter order of newInstance.
    // A failure in the first provider leaves the prices repository unresolved.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), pricesRepositoryProvider.get());
  }

  public static InvalidateCatalogUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new InvalidateCatalogUseCase_Factory(getOrderingBoundDataUseCaseProvider, pricesRepositoryProvider);
  }

  public static InvalidateCatalogUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      PricesRepository pricesRepository) {
    return new InvalidateCatalogUseCase(getOrderingBoundDataUseCase, pricesRepository);
  }
}
