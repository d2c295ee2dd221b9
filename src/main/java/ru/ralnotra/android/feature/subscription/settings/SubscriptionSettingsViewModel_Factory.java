/*
 * Creates SubscriptionSettingsViewModel objects from providers of Analytics,
 * GetSubscriptionSettingsUseCase and CancelSubscriptionUseCase. The factory holds the three
 * providers, and get resolves them on each call before passing the results through newInstance to
 * the constructor. create builds a factory from the providers, and newInstance builds the view
 * model from values that are already resolved.
 */
package ru.ralnotra.android.feature.subscription.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.subscription.CancelSubscriptionUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionSettingsViewModel_Factory implements Factory<SubscriptionSettingsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the settings use case under the shorter name getSettingsUseCase, and it is passed as the
   * second constructor argument.
   */
  private final Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider;

  public SubscriptionSettingsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.cancelSubscriptionUseCaseProvider = cancelSubscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionSettingsViewModel get() {
    // All three providers are resolved on every call, in the order analytics, settings, cancel, so
    // each call yields a new view model.
    return newInstance(analyticsProvider.get(), getSettingsUseCaseProvider.get(), cancelSubscriptionUseCaseProvider.get());
  }

  public static SubscriptionSettingsViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider) {
    return new SubscriptionSettingsViewModel_Factory(analyticsProvider, getSettingsUseCaseProvider, cancelSubscriptionUseCaseProvider);
  }

  /**
   * The argument order, analytics, settings use case, cancel use case, must match the
   * SubscriptionSettingsViewModel constructor and the order used in get.
   */
  public static SubscriptionSettingsViewModel newInstance(Analytics analytics,
      GetSubscriptionSettingsUseCase getSettingsUseCase,
      CancelSubscriptionUseCase cancelSubscriptionUseCase) {
    return new SubscriptionSettingsViewModel(analytics, getSettingsUseCase, cancelSubscriptionUseCase);
  }
}
