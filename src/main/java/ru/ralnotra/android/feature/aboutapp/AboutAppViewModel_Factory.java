/*
 * Builds AboutAppViewModel instances for dependency injection from an Application and an Analytics
 * provider. The injector calls create once to keep the two providers, then calls get each time it
 * needs a view model. newInstance calls the constructor directly, both from get and for callers
 * that already hold both dependencies.
 */
package ru.ralnotra.android.feature.aboutapp;

import android.app.Application;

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
public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  public AboutAppViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call asks both providers again and constructs a new view model, so the factory itself
  // keeps no instance between calls.
  @Override
  public AboutAppViewModel get() {
    return newInstance(appProvider.get(), analyticsProvider.get());
  }

  public static AboutAppViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider) {
    return new AboutAppViewModel_Factory(appProvider, analyticsProvider);
  }

  public static AboutAppViewModel newInstance(Application app, Analytics analytics) {
    return new AboutAppViewModel(app, analytics);
  }
}
