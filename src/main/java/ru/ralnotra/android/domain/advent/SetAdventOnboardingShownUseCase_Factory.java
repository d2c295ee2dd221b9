/*
 * Supplies SetAdventOnboardingShownUseCase, built from an AdventRepository. Building the factory
 * through the constructor or create() only saves the provider. get() resolves it and calls
 * newInstance, so any failure in obtaining the repository surfaces when get() is called rather
 * than when the factory is made.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() gives a new use case object wrapping whatever repository the provider
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAdventOnboardingShownUseCase_Factory implements Factory<SetAdventOnboardingShownUseCase> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public SetAdventOnboardingShownUseCase_Factory(
      Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public SetAdventOnboardingShownUseCase get() {
    return newInstance(adventRepositoryProvider.get());
  }

  public static SetAdventOnboardingShownUseCase_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new SetAdventOnboardingShownUseCase_Factory(adventRepositoryProvider);
  }

  public static SetAdventOnboardingShownUseCase newInstance(AdventRepository adventRepository) {
    return new SetAdventOnboardingShownUseCase(adventRepository);
  }
}
