/*
 * Builds a MonopolyMainOnBoardingViewModel from three providers: GetMonopolyConditionsLinkUseCase,
 * MonopolyOnboardingLaunchedUseCase and Analytics. The constructor keeps the providers unresolved,
 * and get() resolves all three and hands them to newInstance. Each call returns a new ViewModel.
 */
package ru.ralnotra.android.feature.monopoly.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means nothing is cached, so each get() produces its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyMainOnBoardingViewModel_Factory implements Factory<MonopolyMainOnBoardingViewModel> {
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase> monopolyOnboardingLaunchedUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Keeps the three providers without calling them; nothing is fetched until get().
   */
  public MonopolyMainOnBoardingViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase> monopolyOnboardingLaunchedUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.monopolyOnboardingLaunchedUseCaseProvider = monopolyOnboardingLaunchedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonopolyMainOnBoardingViewModel get() {
    // Values are fetched left to right: the conditions-link use case, then the launched use case,
    // then Analytics. An exception from any of them skips the rest, and no ViewModel is returned.
    return newInstance(getMonopolyConditionsLinkUseCaseProvider.get(), monopolyOnboardingLaunchedUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the constructor so a factory can be obtained from the providers alone.
   */
  public static MonopolyMainOnBoardingViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase> monopolyOnboardingLaunchedUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new MonopolyMainOnBoardingViewModel_Factory(getMonopolyConditionsLinkUseCaseProvider, monopolyOnboardingLaunchedUseCaseProvider, analyticsProvider);
  }

  /**
   * A direct constructor call with resolved instances, also used by get(). The parameter order
   * follows the MonopolyMainOnBoardingViewModel constructor.
   */
  public static MonopolyMainOnBoardingViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase, ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase monopolyOnboardingLaunchedUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new MonopolyMainOnBoardingViewModel(getMonopolyConditionsLinkUseCase, monopolyOnboardingLaunchedUseCase, analytics);
  }
}
