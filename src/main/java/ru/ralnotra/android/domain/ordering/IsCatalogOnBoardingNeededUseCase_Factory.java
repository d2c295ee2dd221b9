/*
 * Creates IsCatalogOnBoardingNeededUseCase instances from an OrderingRepository. The factory keeps
 * only the repository provider, and each get() resolves it and builds a new use case, so the
 * factory itself shares nothing.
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
public final class IsCatalogOnBoardingNeededUseCase_Factory implements Factory<IsCatalogOnBoardingNeededUseCase> {
  private final Provider<OrderingRepository> repositoryProvider;

  public IsCatalogOnBoardingNeededUseCase_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCatalogOnBoardingNeededUseCase get() {
    // The repository is obtained from its provider again on each call, so any sharing depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static IsCatalogOnBoardingNeededUseCase_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new IsCatalogOnBoardingNeededUseCase_Factory(repositoryProvider);
  }

  public static IsCatalogOnBoardingNeededUseCase newInstance(OrderingRepository repository) {
    return new IsCatalogOnBoardingNeededUseCase(repository);
  }
}
