/*
 * Builds LoyaltyWelcomeViewModel instances for Dagger from two providers, one for Analytics and
 * one for SetProfileConsentUseCase. create wraps the providers, get resolves both of them, and
 * newInstance runs the view model constructor directly.
 */
package ru.ralnotra.android.feature.loyalty.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.SetProfileConsentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyWelcomeViewModel_Factory implements Factory<LoyaltyWelcomeViewModel> {
  /**
   * The provider is kept and queried only inside get, so each call uses whatever the provider
   * yields at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SetProfileConsentUseCase> setProfileConsentUseCaseProvider;

  public LoyaltyWelcomeViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SetProfileConsentUseCase> setProfileConsentUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.setProfileConsentUseCaseProvider = setProfileConsentUseCaseProvider;
  }

  @Override
  public LoyaltyWelcomeViewModel get() {
    // Java evaluates arguments left to right, so Analytics is fetched before the use case, and
    // each call builds a new view model.
    return newInstance(analyticsProvider.get(), setProfileConsentUseCaseProvider.get());
  }

  public static LoyaltyWelcomeViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SetProfileConsentUseCase> setProfileConsentUseCaseProvider) {
    return new LoyaltyWelcomeViewModel_Factory(analyticsProvider, setProfileConsentUseCaseProvider);
  }

  /**
   * Callers that already hold both values can use this and skip the providers.
   */
  public static LoyaltyWelcomeViewModel newInstance(Analytics analytics,
      SetProfileConsentUseCase setProfileConsentUseCase) {
    return new LoyaltyWelcomeViewModel(analytics, setProfileConsentUseCase);
  }
}
