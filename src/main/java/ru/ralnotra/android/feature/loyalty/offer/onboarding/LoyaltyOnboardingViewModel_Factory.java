/*
 * Creates a LoyaltyOnboardingViewModel for Dagger with its single Analytics dependency. get reads
 * the provider on each call and passes the value to newInstance, which constructs a new view model
 * every time.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyOnboardingViewModel_Factory implements Factory<LoyaltyOnboardingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public LoyaltyOnboardingViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyOnboardingViewModel get() {
    // A new view model is built on each call. Whether the Analytics instance is shared across
    // calls depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static LoyaltyOnboardingViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new LoyaltyOnboardingViewModel_Factory(analyticsProvider);
  }

  public static LoyaltyOnboardingViewModel newInstance(Analytics analytics) {
    return new LoyaltyOnboardingViewModel(analytics);
  }
}
