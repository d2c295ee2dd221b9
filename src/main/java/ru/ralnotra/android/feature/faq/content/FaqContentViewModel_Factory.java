/*
 * Builds FaqContentViewModel from a provider of the FAQ contents use case and a provider of
 * analytics. Nothing is resolved until get, which takes one value from each provider per call and
 * hands them to newInstance. newInstance calls the constructor with those values, and create wraps
 * the two providers in a new factory.
 */
package ru.ralnotra.android.feature.faq.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqContentViewModel_Factory implements Factory<FaqContentViewModel> {
  private final Provider<ru.ralnotra.android.domain.faq.GetFaqContentsUseCase> getFaqContentsUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public FaqContentViewModel_Factory(Provider<ru.ralnotra.android.domain.faq.GetFaqContentsUseCase> getFaqContentsUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getFaqContentsUseCaseProvider = getFaqContentsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaqContentViewModel get() {
    // Providers are asked again on every call, contents use case first, and an exception from
    // either stops creation before the constructor runs.
    return newInstance(getFaqContentsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static FaqContentViewModel_Factory create(Provider<ru.ralnotra.android.domain.faq.GetFaqContentsUseCase> getFaqContentsUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new FaqContentViewModel_Factory(getFaqContentsUseCaseProvider, analyticsProvider);
  }

  public static FaqContentViewModel newInstance(ru.ralnotra.android.domain.faq.GetFaqContentsUseCase getFaqContentsUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new FaqContentViewModel(getFaqContentsUseCase, analytics);
  }
}
