/*
 * Builds FaqDescriptionViewModel instances for Dagger from two providers, one for the FAQ content
 * use case and one for analytics. Each get() call pulls a value from both providers and hands them
 * to newInstance, which calls the constructor. create() wires providers into a new factory, while
 * newInstance builds the view model from values that are already resolved.
 */
package ru.ralnotra.android.feature.faq.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.faq.GetFaqContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqDescriptionViewModel_Factory implements Factory<FaqDescriptionViewModel> {
  private final Provider<GetFaqContentUseCase> getFaqContentUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public FaqDescriptionViewModel_Factory(
      Provider<GetFaqContentUseCase> getFaqContentUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getFaqContentUseCaseProvider = getFaqContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaqDescriptionViewModel get() {
    // Both providers are queried on every call, so whether view models share dependencies depends
    // on the scope bound to each provider.
    return newInstance(getFaqContentUseCaseProvider.get(), analyticsProvider.get());
  }

  public static FaqDescriptionViewModel_Factory create(
      Provider<GetFaqContentUseCase> getFaqContentUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new FaqDescriptionViewModel_Factory(getFaqContentUseCaseProvider, analyticsProvider);
  }

  public static FaqDescriptionViewModel newInstance(GetFaqContentUseCase getFaqContentUseCase,
      Analytics analytics) {
    return new FaqDescriptionViewModel(getFaqContentUseCase, analytics);
  }
}
