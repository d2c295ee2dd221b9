/*
 * Creates IsCatalogOnBoardingNeeded around an OrderingRepository. get() resolves the repository
 * provider and calls newInstance(). Each call yields a new object, and
 * MarkCatalogOnBoardingComplete_Factory takes the same repository type.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsCatalogOnBoardingNeeded_Factory implements Factory<IsCatalogOnBoardingNeeded> {
  private final Provider<OrderingRepository> repositoryProvider;

  public IsCatalogOnBoardingNeeded_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCatalogOnBoardingNeeded get() {
    // The provider is asked on every call, so the repository handed over follows whatever its
    // binding returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static IsCatalogOnBoardingNeeded_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new IsCatalogOnBoardingNeeded_Factory(repositoryProvider);
  }

  public static IsCatalogOnBoardingNeeded newInstance(OrderingRepository repository) {
    // For callers that already hold the repository.
    return new IsCatalogOnBoardingNeeded(repository);
  }
}
