/*
 * Supplies GetAdventOnboardingDisplayControlEventUseCase, whose only dependency is an
 * AdventRepository. The repository provider is stored when the factory is built and is resolved
 * inside get(). get() forwards the repository to newInstance for a direct constructor call.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() creates a new use case; it may still share a repository if
 * that provider returns one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdventOnboardingDisplayControlEventUseCase_Factory implements Factory<GetAdventOnboardingDisplayControlEventUseCase> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public GetAdventOnboardingDisplayControlEventUseCase_Factory(
      Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public GetAdventOnboardingDisplayControlEventUseCase get() {
    return newInstance(adventRepositoryProvider.get());
  }

  public static GetAdventOnboardingDisplayControlEventUseCase_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new GetAdventOnboardingDisplayControlEventUseCase_Factory(adventRepositoryProvider);
  }

  public static GetAdventOnboardingDisplayControlEventUseCase newInstance(
      AdventRepository adventRepository) {
    return new GetAdventOnboardingDisplayControlEventUseCase(adventRepository);
  }
}
