/*
 * Builds ReceiptSurveyUseCase objects for Dagger from a SurveyRepository provider. These are the
 * instances that QRSurveyUseCase_Factory takes through its own Provider.
 */
package ru.ralnotra.android.domain.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link ReceiptSurveyUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReceiptSurveyUseCase_Factory implements Factory<ReceiptSurveyUseCase> {
  /**
   * The repository is fetched from this provider only inside get().
   */
  private final Provider<SurveyRepository> surveyRepoProvider;

  public ReceiptSurveyUseCase_Factory(Provider<SurveyRepository> surveyRepoProvider) {
    this.surveyRepoProvider = surveyRepoProvider;
  }

  @Override
  public ReceiptSurveyUseCase get() {
    // Each call fetches the repository and constructs a new use case.
    return newInstance(surveyRepoProvider.get());
  }

  public static ReceiptSurveyUseCase_Factory create(
      Provider<SurveyRepository> surveyRepoProvider) {
    return new ReceiptSurveyUseCase_Factory(surveyRepoProvider);
  }

  public static ReceiptSurveyUseCase newInstance(SurveyRepository surveyRepo) {
    // Accepts the repository directly, bypassing the provider.
    return new ReceiptSurveyUseCase(surveyRepo);
  }
}
