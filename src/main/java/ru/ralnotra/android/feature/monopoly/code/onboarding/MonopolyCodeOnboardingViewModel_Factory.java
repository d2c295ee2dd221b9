/*
 * Builds MonopolyCodeOnboardingViewModel for Dagger from a single analytics provider, which is
 * stored on construction and queried only when get runs. Each get resolves analytics again and
 * passes it to newInstance, which creates a new view model on every call.
 */
package ru.ralnotra.android.feature.monopoly.code.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyCodeOnboardingViewModel_Factory implements Factory<MonopolyCodeOnboardingViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public MonopolyCodeOnboardingViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonopolyCodeOnboardingViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static MonopolyCodeOnboardingViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new MonopolyCodeOnboardingViewModel_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold an Analytics instance can build the view model here without a
   * provider.
   */
  public static MonopolyCodeOnboardingViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new MonopolyCodeOnboardingViewModel(analytics);
  }
}
