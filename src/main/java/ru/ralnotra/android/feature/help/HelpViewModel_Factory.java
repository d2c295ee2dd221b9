/*
 * Builds HelpViewModel from a single analytics provider. get resolves that provider on each call
 * and passes the value to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package ru.ralnotra.android.feature.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public HelpViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpViewModel get() {
    // Gives a new view model per call, holding whatever analytics value the provider yields at
    // that moment.
    return newInstance(analyticsProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new HelpViewModel_Factory(analyticsProvider);
  }

  public static HelpViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new HelpViewModel(analytics);
  }
}
