/*
 * Provides BigFestOnBoardingViewModel instances, each built from a use case that marks the
 * onboarding as shown, a use case that gets the rules link, and the Analytics object. get()
 * resolves the three Providers and hands the results to newInstance, which calls the view model
 * constructor. create() wraps already-built Providers in a factory.
 */
package ru.ralnotra.android.bigfest.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;
import ru.ralnotra.android.domain.bigfest.SetBigfestOnboardingShownUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BigFestOnBoardingViewModel_Factory implements Factory<BigFestOnBoardingViewModel> {
  private final Provider<SetBigfestOnboardingShownUseCase> setBigfestOnboardingShownUseCaseProvider;

  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public BigFestOnBoardingViewModel_Factory(
      Provider<SetBigfestOnboardingShownUseCase> setBigfestOnboardingShownUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.setBigfestOnboardingShownUseCaseProvider = setBigfestOnboardingShownUseCaseProvider;
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BigFestOnBoardingViewModel get() {
    // The three providers are resolved in argument order on every call, so each returned view
    // model is a new object; whether its dependencies are shared depends on how their own
    // providers are bound.
    return newInstance(setBigfestOnboardingShownUseCaseProvider.get(), getBigfestRulesLinkUseCaseProvider.get(), analyticsProvider.get());
  }

  public static BigFestOnBoardingViewModel_Factory create(
      Provider<SetBigfestOnboardingShownUseCase> setBigfestOnboardingShownUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BigFestOnBoardingViewModel_Factory(setBigfestOnboardingShownUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes resolved objects, so callers that already hold the use cases and Analytics can build a
   * view model without any Provider.
   */
  public static BigFestOnBoardingViewModel newInstance(
      SetBigfestOnboardingShownUseCase setBigfestOnboardingShownUseCase,
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, Analytics analytics) {
    return new BigFestOnBoardingViewModel(setBigfestOnboardingShownUseCase, getBigfestRulesLinkUseCase, analytics);
  }
}
