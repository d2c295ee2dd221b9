/*
 * Builds BigfestAwardConsumedViewModel from two dependencies, the rules-link use case and
 * analytics. The constructor stores their providers. get() resolves both on each call and hands
 * them to newInstance, which calls the view model constructor.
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
public final class BigfestAwardConsumedViewModel_Factory implements Factory<BigfestAwardConsumedViewModel> {
  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Only stores the providers, so no dependency is created until get() runs.
  public BigfestAwardConsumedViewModel_Factory(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Produces a fresh view model per call. The rules-link provider is resolved before the analytics
  // provider.
  @Override
  public BigfestAwardConsumedViewModel get() {
    return newInstance(getBigfestRulesLinkUseCaseProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory each time it is called.
  public static BigfestAwardConsumedViewModel_Factory create(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BigfestAwardConsumedViewModel_Factory(getBigfestRulesLinkUseCaseProvider, analyticsProvider);
  }

  // Builds the view model from ready dependencies; useful where no providers exist, such as tests.
  public static BigfestAwardConsumedViewModel newInstance(
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, Analytics analytics) {
    return new BigfestAwardConsumedViewModel(getBigfestRulesLinkUseCase, analytics);
  }
}
