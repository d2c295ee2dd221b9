/*
 * Builds SurveyVerificationViewModel objects for Dagger from two held providers, one for
 * GetLinkForSurveyUseCase and one for Analytics. Each get() call asks both providers for a value
 * and passes them to newInstance, which calls the view model constructor, so every get() makes a
 * new view model. create() wraps the two providers in a factory. newInstance lets callers that
 * already hold the dependencies build the view model without any provider.
 */
package ru.ralnotra.android.feature.survey.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.survey.GetLinkForSurveyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyVerificationViewModel_Factory implements Factory<SurveyVerificationViewModel> {
  private final Provider<GetLinkForSurveyUseCase> getLinkForSurveyUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public SurveyVerificationViewModel_Factory(
      Provider<GetLinkForSurveyUseCase> getLinkForSurveyUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getLinkForSurveyUseCaseProvider = getLinkForSurveyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurveyVerificationViewModel get() {
    // The use case is fetched before Analytics, which matches the constructor's argument order.
    return newInstance(getLinkForSurveyUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SurveyVerificationViewModel_Factory create(
      Provider<GetLinkForSurveyUseCase> getLinkForSurveyUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new SurveyVerificationViewModel_Factory(getLinkForSurveyUseCaseProvider, analyticsProvider);
  }

  public static SurveyVerificationViewModel newInstance(GetLinkForSurveyUseCase getLinkForSurveyUseCase,
      Analytics analytics) {
    return new SurveyVerificationViewModel(getLinkForSurveyUseCase, analytics);
  }
}
