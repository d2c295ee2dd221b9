/*
 * Supplies Dagger with MonopolyProductsViewModel instances, each given the products use case drawn
 * from a provider when get() runs. newInstance builds one directly from a use case, and create
 * wraps a provider in a new factory.
 */
package ru.ralnotra.android.feature.monopoly.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyProductsViewModel_Factory implements Factory<MonopolyProductsViewModel> {
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider;

  public MonopolyProductsViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
  }

  @Override
  public MonopolyProductsViewModel get() {
    // The provider is read on every call and a new view model is returned each time, because the
    // factory caches nothing.
    return newInstance(getProductsUseCaseProvider.get());
  }

  public static MonopolyProductsViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider) {
    return new MonopolyProductsViewModel_Factory(getProductsUseCaseProvider);
  }

  public static MonopolyProductsViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase getProductsUseCase) {
    return new MonopolyProductsViewModel(getProductsUseCase);
  }
}
