/*
 * Builds FaqCategoryViewModel from two providers, one for the FAQ categories use case and one for
 * analytics. The constructor and create only store the providers. get resolves both on each call
 * and passes the values to newInstance, which calls the view model constructor directly and can
 * also be used with values already in hand.
 */
package ru.ralnotra.android.feature.faq.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqCategoryViewModel_Factory implements Factory<FaqCategoryViewModel> {
  private final Provider<ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase> getFaqCategoriesUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public FaqCategoryViewModel_Factory(Provider<ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase> getFaqCategoriesUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getFaqCategoriesUseCaseProvider = getFaqCategoriesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaqCategoryViewModel get() {
    // Each call asks both providers again, categories use case first, so whether view models share
    // these objects depends on how the providers are bound.
    return newInstance(getFaqCategoriesUseCaseProvider.get(), analyticsProvider.get());
  }

  public static FaqCategoryViewModel_Factory create(Provider<ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase> getFaqCategoriesUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new FaqCategoryViewModel_Factory(getFaqCategoriesUseCaseProvider, analyticsProvider);
  }

  public static FaqCategoryViewModel newInstance(ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase getFaqCategoriesUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new FaqCategoryViewModel(getFaqCategoriesUseCase, analytics);
  }
}
