/*
 * Supplies ScannerViewModel instances to dependency injection by holding one Provider for each
 * constructor argument. Each get() call pulls a QRSurveyUseCase and an Analytics from those
 * providers and hands both to newInstance, which runs the constructor. create is the static entry
 * point that wraps two providers in a new factory.
 */
package ru.ralnotra.android.feature.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.survey.QRSurveyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<QRSurveyUseCase> qrSurveyUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ScannerViewModel_Factory(Provider<QRSurveyUseCase> qrSurveyUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.qrSurveyUseCaseProvider = qrSurveyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Both providers are asked again on every call, so each view model receives whatever instances
    // its providers return at that moment.
    return newInstance(qrSurveyUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<QRSurveyUseCase> qrSurveyUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new ScannerViewModel_Factory(qrSurveyUseCaseProvider, analyticsProvider);
  }

  public static ScannerViewModel newInstance(QRSurveyUseCase qrSurveyUseCase,
      Analytics analytics) {
    return new ScannerViewModel(qrSurveyUseCase, analytics);
  }
}
