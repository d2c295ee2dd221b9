/*
 * Supplies EmailChangeResultViewModel instances to Dagger, building each one from a single
 * analytics provider that is resolved again on every get() call.
 */
package ru.ralnotra.android.feature.emailchange.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailChangeResultViewModel_Factory implements Factory<EmailChangeResultViewModel> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the provider without resolving it, so no Analytics value is obtained until get() runs.
   */
  public EmailChangeResultViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmailChangeResultViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static EmailChangeResultViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new EmailChangeResultViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model from a ready Analytics value; get() routes through here, so both paths
   * construct it the same way.
   */
  public static EmailChangeResultViewModel newInstance(Analytics analytics) {
    return new EmailChangeResultViewModel(analytics);
  }
}
