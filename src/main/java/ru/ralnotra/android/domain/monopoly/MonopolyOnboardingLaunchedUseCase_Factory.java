/*
 * Provides MonopolyOnboardingLaunchedUseCase objects, which depend on a BootstrapRepository from
 * the repository.bootstrap.api package rather than on MonopolyRepository. The stored provider is
 * resolved in get() and the repository is passed to newInstance, giving a fresh use case per call.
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
public final class MonopolyOnboardingLaunchedUseCase_Factory implements Factory<MonopolyOnboardingLaunchedUseCase> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public MonopolyOnboardingLaunchedUseCase_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public MonopolyOnboardingLaunchedUseCase get() {
    return newInstance(bootstrapRepositoryProvider.get());
  }

  public static MonopolyOnboardingLaunchedUseCase_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new MonopolyOnboardingLaunchedUseCase_Factory(bootstrapRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a BootstrapRepository build the use case directly, bypassing
   * the provider.
   */
  public static MonopolyOnboardingLaunchedUseCase newInstance(
      BootstrapRepository bootstrapRepository) {
    return new MonopolyOnboardingLaunchedUseCase(bootstrapRepository);
  }
}
