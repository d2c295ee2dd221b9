/*
 * Supplies CharityOnboardingViewModel instances for Dagger. get() pulls a fresh Analytics from the
 * held provider on every call and passes it to newInstance, which calls the constructor directly.
 * create wraps a provider in a new factory, while newInstance lets a caller build the view model
 * from an Analytics it already has.
 */
package ru.ralnotra.android.feature.charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CharityOnboardingViewModel_Factory implements Factory<CharityOnboardingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public CharityOnboardingViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CharityOnboardingViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static CharityOnboardingViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CharityOnboardingViewModel_Factory(analyticsProvider);
  }

  public static CharityOnboardingViewModel newInstance(Analytics analytics) {
    return new CharityOnboardingViewModel(analytics);
  }
}
