/*
 * Supplies ScannerManualViewModel instances to dependency injection from two providers, one for
 * ReceiptSurveyUseCase and one for Analytics. get() draws a value from each provider on every call
 * and passes both to newInstance, which runs the constructor. create wraps a pair of providers in
 * a new factory, and newInstance on its own serves callers that already hold both dependencies.
 */
package ru.ralnotra.android.feature.scanner.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.survey.ReceiptSurveyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScannerManualViewModel_Factory implements Factory<ScannerManualViewModel> {
  private final Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ScannerManualViewModel_Factory(
      Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.receiptSurveyUseCaseProvider = receiptSurveyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScannerManualViewModel get() {
    // Argument order must match the constructor: the use case first, then analytics.
    return newInstance(receiptSurveyUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ScannerManualViewModel_Factory create(
      Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ScannerManualViewModel_Factory(receiptSurveyUseCaseProvider, analyticsProvider);
  }

  public static ScannerManualViewModel newInstance(ReceiptSurveyUseCase receiptSurveyUseCase,
      Analytics analytics) {
    return new ScannerManualViewModel(receiptSurveyUseCase, analytics);
  }
}
