/*
 * Builds GetLinkForSurveyUseCase objects for Dagger. It reads a SurveyRepository from its Provider
 * whenever get() runs and hands that repository to newInstance.
 */
package ru.ralnotra.android.domain.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link GetLinkForSurveyUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLinkForSurveyUseCase_Factory implements Factory<GetLinkForSurveyUseCase> {
  private final Provider<SurveyRepository> surveyRepoProvider;

  public GetLinkForSurveyUseCase_Factory(Provider<SurveyRepository> surveyRepoProvider) {
    this.surveyRepoProvider = surveyRepoProvider;
  }

  @Override
  public GetLinkForSurveyUseCase get() {
    // A fresh use case is produced each time, and the provider decides whether the repository
    // itself is shared.
    return newInstance(surveyRepoProvider.get());
  }

  public static GetLinkForSurveyUseCase_Factory create(
      Provider<SurveyRepository> surveyRepoProvider) {
    return new GetLinkForSurveyUseCase_Factory(surveyRepoProvider);
  }

  public static GetLinkForSurveyUseCase newInstance(SurveyRepository surveyRepo) {
    // A direct construction path that skips the provider entirely.
    return new GetLinkForSurveyUseCase(surveyRepo);
  }
}
