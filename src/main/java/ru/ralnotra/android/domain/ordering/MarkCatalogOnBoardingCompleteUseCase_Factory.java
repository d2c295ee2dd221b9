/*
 * Creates MarkCatalogOnBoardingCompleteUseCase instances wrapping an OrderingRepository. The
 * factory holds only the repository provider, resolving it on each get() and building a new use
 * case through newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkCatalogOnBoardingCompleteUseCase_Factory implements Factory<MarkCatalogOnBoardingCompleteUseCase> {
  private final Provider<OrderingRepository> repositoryProvider;

  public MarkCatalogOnBoardingCompleteUseCase_Factory(
      Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkCatalogOnBoardingCompleteUseCase get() {
    // Every call constructs a new use case. Whether they share one repository depends solely on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static MarkCatalogOnBoardingCompleteUseCase_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new MarkCatalogOnBoardingCompleteUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, without going through a provider.
   */
  public static MarkCatalogOnBoardingCompleteUseCase newInstance(OrderingRepository repository) {
    return new MarkCatalogOnBoardingCompleteUseCase(repository);
  }
}
