/*
 * Produces AboutMcViewModel objects for Dagger by reading Analytics from a provider and passing it
 * to the view model constructor through newInstance. No instance is stored, so each get returns a
 * new view model.
 */
package ru.ralnotra.android.feature.aboutmc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AboutMcViewModel_Factory implements Factory<AboutMcViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public AboutMcViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AboutMcViewModel get() {
    // Analytics is resolved from the provider on each call, not once when the factory is built.
    return newInstance(analyticsProvider.get());
  }

  public static AboutMcViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new AboutMcViewModel_Factory(analyticsProvider);
  }

  public static AboutMcViewModel newInstance(Analytics analytics) {
    return new AboutMcViewModel(analytics);
  }
}
