/*
 * Builds StartOnBoardingViewModel instances for Dagger from three providers, one per constructor
 * argument. create wraps the providers in a factory. Each get call then asks every provider for a
 * value and passes the three, in constructor order, to newInstance, which calls the constructor
 * directly.
 */
package ru.ralnotra.android.feature.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartOnBoardingViewModel_Factory implements Factory<StartOnBoardingViewModel> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAutorizedProvider;

  private final Provider<Analytics> analyticsProvider;

  public StartOnBoardingViewModel_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAutorizedProvider,
      Provider<Analytics> analyticsProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.isUserAutorizedProvider = isUserAutorizedProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartOnBoardingViewModel get() {
    // Providers are read on each call, not at construction, so what each get receives depends on
    // each provider's own scoping. A provider that throws stops the build.
    return newInstance(bootstrapRepositoryProvider.get(), isUserAutorizedProvider.get(), analyticsProvider.get());
  }

  public static StartOnBoardingViewModel_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAutorizedProvider,
      Provider<Analytics> analyticsProvider) {
    return new StartOnBoardingViewModel_Factory(bootstrapRepositoryProvider, isUserAutorizedProvider, analyticsProvider);
  }

  /**
   * Can also be called without providers, taking dependencies that are already built.
   */
  public static StartOnBoardingViewModel newInstance(BootstrapRepository bootstrapRepository,
      IsUserAuthorizedUseCase isUserAutorized, Analytics analytics) {
    return new StartOnBoardingViewModel(bootstrapRepository, isUserAutorized, analytics);
  }
}
