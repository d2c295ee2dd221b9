/*
 * Builds MarkMopOffersOnBoardingNotNeededUseCase for injection from a single OrderingRepository.
 * The constructor and create only store the Provider. Each get() pulls a repository from it and
 * passes it to newInstance, which calls the use case constructor. The scope metadata is empty, so
 * nothing is cached and every get() returns a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MarkMopOffersOnBoardingNotNeededUseCase_Factory implements Factory<MarkMopOffersOnBoardingNotNeededUseCase> {
  private final Provider<OrderingRepository> repositoryProvider;

  public MarkMopOffersOnBoardingNotNeededUseCase_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkMopOffersOnBoardingNotNeededUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkMopOffersOnBoardingNotNeededUseCase_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new MarkMopOffersOnBoardingNotNeededUseCase_Factory(repositoryProvider);
  }

  public static MarkMopOffersOnBoardingNotNeededUseCase newInstance(OrderingRepository repository) {
    return new MarkMopOffersOnBoardingNotNeededUseCase(repository);
  }
}
