/*
 * Gives Dagger a way to build SetAdventOnboardingShown from an AdventRepository provider. The
 * provider is stored at construction time. Each get() pulls one repository from it and wraps it in
 * a new SetAdventOnboardingShown.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAdventOnboardingShown_Factory implements Factory<SetAdventOnboardingShown> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public SetAdventOnboardingShown_Factory(
      Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public SetAdventOnboardingShown get() {
    // Two get() calls return two distinct SetAdventOnboardingShown objects. If the provider
    // throws, the exception propagates and no object is built.
    return newInstance(adventRepositoryProvider.get());
  }

  public static SetAdventOnboardingShown_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new SetAdventOnboardingShown_Factory(adventRepositoryProvider);
  }

  public static SetAdventOnboardingShown newInstance(AdventRepository adventRepository) {
    return new SetAdventOnboardingShown(adventRepository);
  }
}
