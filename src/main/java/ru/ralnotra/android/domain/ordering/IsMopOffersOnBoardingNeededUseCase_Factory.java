/*
 * Creates IsMopOffersOnBoardingNeededUseCase instances backed by an OrderingRepository. Only the
 * repository provider is held, and get() resolves it each time and returns a new use case through
 * newInstance.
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
public final class IsMopOffersOnBoardingNeededUseCase_Factory implements Factory<IsMopOffersOnBoardingNeededUseCase> {
  private final Provider<OrderingRepository> repositoryProvider;

  public IsMopOffersOnBoardingNeededUseCase_Factory(
      Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsMopOffersOnBoardingNeededUseCase get() {
    // Not memoized: repeated calls construct separate use case objects, even when the provider
    // returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static IsMopOffersOnBoardingNeededUseCase_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new IsMopOffersOnBoardingNeededUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from an existing repository without a provider.
   */
  public static IsMopOffersOnBoardingNeededUseCase newInstance(OrderingRepository repository) {
    return new IsMopOffersOnBoardingNeededUseCase(repository);
  }
}
