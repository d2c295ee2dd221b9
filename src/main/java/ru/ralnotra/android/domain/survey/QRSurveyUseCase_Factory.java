/*
 * Builds QRSurveyUseCase objects for Dagger. Its only dependency is a ReceiptSurveyUseCase, so
 * building one first resolves that use case through its own Provider.
 */
package ru.ralnotra.android.domain.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link QRSurveyUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRSurveyUseCase_Factory implements Factory<QRSurveyUseCase> {
  /**
   * This is kept as a Provider so the ReceiptSurveyUseCase is obtained only when get() is called.
   */
  private final Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider;

  public QRSurveyUseCase_Factory(Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider) {
    this.receiptSurveyUseCaseProvider = receiptSurveyUseCaseProvider;
  }

  @Override
  public QRSurveyUseCase get() {
    // If this provider is backed by ReceiptSurveyUseCase_Factory, each call here also creates a
    // new ReceiptSurveyUseCase.
    return newInstance(receiptSurveyUseCaseProvider.get());
  }

  public static QRSurveyUseCase_Factory create(
      Provider<ReceiptSurveyUseCase> receiptSurveyUseCaseProvider) {
    return new QRSurveyUseCase_Factory(receiptSurveyUseCaseProvider);
  }

  public static QRSurveyUseCase newInstance(ReceiptSurveyUseCase receiptSurveyUseCase) {
    return new QRSurveyUseCase(receiptSurveyUseCase);
  }
}
