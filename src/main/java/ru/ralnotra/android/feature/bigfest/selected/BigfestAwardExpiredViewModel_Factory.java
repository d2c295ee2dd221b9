/*
 * Builds BigfestAwardExpiredViewModel from the rules-link use case and analytics. The factory
 * holds a provider for each. get() resolves both per call and forwards them to newInstance, which
 * calls the view model constructor.
 */
package ru.ralnotra.android.feature.bigfest.selected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;

/**
 * Empty metadata marks the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BigfestAwardExpiredViewModel_Factory implements Factory<BigfestAwardExpiredViewModel> {
  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Stores both providers without calling them.
  public BigfestAwardExpiredViewModel_Factory(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Creates a new view model each call. Rules link is resolved first, then analytics, matching the
  // constructor's order.
  @Override
  public BigfestAwardExpiredViewModel get() {
    return newInstance(getBigfestRulesLinkUseCaseProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor; every call yields a separate factory instance.
  public static BigfestAwardExpiredViewModel_Factory create(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BigfestAwardExpiredViewModel_Factory(getBigfestRulesLinkUseCaseProvider, analyticsProvider);
  }

  // Direct construction from ready dependencies, bypassing provider lookup.
  public static BigfestAwardExpiredViewModel newInstance(
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, Analytics analytics) {
    return new BigfestAwardExpiredViewModel(getBigfestRulesLinkUseCase, analytics);
  }
}
