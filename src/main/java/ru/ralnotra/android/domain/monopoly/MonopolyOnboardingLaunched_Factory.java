/*
 * Builds MonopolyOnboardingLaunched objects for dependency injection, giving each the
 * BootstrapRepository returned by the stored provider. Unlike the settings factories in this
 * package, it depends on no MonopolyRepository.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyOnboardingLaunched_Factory implements Factory<MonopolyOnboardingLaunched> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public MonopolyOnboardingLaunched_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public MonopolyOnboardingLaunched get() {
    // Resolves the bootstrap provider anew on each call, so any failure there propagates out of
    // get() and no object is built.
    return newInstance(bootstrapRepositoryProvider.get());
  }

  public static MonopolyOnboardingLaunched_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new MonopolyOnboardingLaunched_Factory(bootstrapRepositoryProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static MonopolyOnboardingLaunched newInstance(BootstrapRepository bootstrapRepository) {
    return new MonopolyOnboardingLaunched(bootstrapRepository);
  }
}
