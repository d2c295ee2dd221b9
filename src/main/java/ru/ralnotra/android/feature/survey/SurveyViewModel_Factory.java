/*
 * Supplies SurveyViewModel instances through Dagger's Factory interface. The single Analytics
 * provider is kept as given, and each get() resolves it and passes the result to newInstance,
 * which invokes the view model's constructor.
 */
package ru.ralnotra.android.feature.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public SurveyViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurveyViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Wrapping happens without calling the provider. Analytics is first requested inside get().
   */
  public static SurveyViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new SurveyViewModel_Factory(analyticsProvider);
  }

  public static SurveyViewModel newInstance(Analytics analytics) {
    return new SurveyViewModel(analytics);
  }
}
