/*
 * Builds SurveyInputInfoViewModel instances for dependency injection. The factory holds an
 * Analytics provider, and each get() resolves it and passes the value to newInstance, which calls
 * the view model constructor directly.
 */
package ru.ralnotra.android.feature.scanner.manual.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyInputInfoViewModel_Factory implements Factory<SurveyInputInfoViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public SurveyInputInfoViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurveyInputInfoViewModel get() {
    // The provider is queried on every call, so whether view models share one Analytics depends on
    // how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static SurveyInputInfoViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new SurveyInputInfoViewModel_Factory(analyticsProvider);
  }

  public static SurveyInputInfoViewModel newInstance(Analytics analytics) {
    return new SurveyInputInfoViewModel(analytics);
  }
}
