/*
 * Builds OfferOnboardingViewModel instances for Dagger from a single Analytics provider. create
 * wraps the provider, get resolves it on each call, and newInstance runs the constructor.
 */
package ru.ralnotra.android.feature.offers.offer.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferOnboardingViewModel_Factory implements Factory<OfferOnboardingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public OfferOnboardingViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfferOnboardingViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static OfferOnboardingViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new OfferOnboardingViewModel_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold an Analytics value can use this directly and skip the provider.
   */
  public static OfferOnboardingViewModel newInstance(Analytics analytics) {
    return new OfferOnboardingViewModel(analytics);
  }
}
