/*
 * Creates LoyaltyCodeOnboardingViewModel instances for Dagger from an Analytics provider. create
 * wraps the provider in a factory. get resolves Analytics and passes it to newInstance, which
 * calls the constructor directly.
 */
package ru.ralnotra.android.feature.loyalty.code.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCodeOnboardingViewModel_Factory implements Factory<LoyaltyCodeOnboardingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public LoyaltyCodeOnboardingViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyCodeOnboardingViewModel get() {
    // Every get builds a new view model and asks the provider for Analytics again each time.
    return newInstance(analyticsProvider.get());
  }

  public static LoyaltyCodeOnboardingViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new LoyaltyCodeOnboardingViewModel_Factory(analyticsProvider);
  }

  public static LoyaltyCodeOnboardingViewModel newInstance(Analytics analytics) {
    return new LoyaltyCodeOnboardingViewModel(analytics);
  }
}
