/*
 * Builds GetMonopolyOnboardingLaunchStatusUseCase objects from two dependencies, a
 * GetMonopolyStatusUseCase and a BootstrapRepository, each held as a Provider. On get(), both
 * providers are queried and their results go to newInstance, which calls the two-argument
 * constructor, so each call yields a new use case.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMonopolyOnboardingLaunchStatusUseCase_Factory implements Factory<GetMonopolyOnboardingLaunchStatusUseCase> {
  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public GetMonopolyOnboardingLaunchStatusUseCase_Factory(
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public GetMonopolyOnboardingLaunchStatusUseCase get() {
    // Java evaluates arguments left to right, so the status use case is requested before the
    // bootstrap repository; this order matters only if the providers have side effects.
    return newInstance(getMonopolyStatusUseCaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static GetMonopolyOnboardingLaunchStatusUseCase_Factory create(
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new GetMonopolyOnboardingLaunchStatusUseCase_Factory(getMonopolyStatusUseCaseProvider, bootstrapRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor: status use case first, bootstrap repository second.
   */
  public static GetMonopolyOnboardingLaunchStatusUseCase newInstance(
      GetMonopolyStatusUseCase getMonopolyStatusUseCase, BootstrapRepository bootstrapRepository) {
    return new GetMonopolyOnboardingLaunchStatusUseCase(getMonopolyStatusUseCase, bootstrapRepository);
  }
}
