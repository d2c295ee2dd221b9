/*
 * Supplies SubscriptionOnboardingViewModel, whose only dependency is Analytics. get resolves the
 * stored provider on each call and passes the value to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.feature.subscription.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionOnboardingViewModel_Factory implements Factory<SubscriptionOnboardingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public SubscriptionOnboardingViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionOnboardingViewModel get() {
    // Each call constructs a new view model around whatever the provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static SubscriptionOnboardingViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SubscriptionOnboardingViewModel_Factory(analyticsProvider);
  }

  public static SubscriptionOnboardingViewModel newInstance(Analytics analytics) {
    return new SubscriptionOnboardingViewModel(analytics);
  }
}
