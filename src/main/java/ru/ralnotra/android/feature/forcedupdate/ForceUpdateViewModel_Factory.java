/*
 * Creates ForceUpdateViewModel objects on demand for dependency injection, holding one Provider
 * for the Application and one for Analytics. create wraps the given providers in a new factory,
 * and each get call reads both providers and passes the values to newInstance, which runs the
 * constructor.
 */
package ru.ralnotra.android.feature.forcedupdate;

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
public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  public ForceUpdateViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Both providers are read on every call, app first, and a new ViewModel is built each time,
    // because this factory keeps no instance of its own.
    return newInstance(appProvider.get(), analyticsProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider) {
    return new ForceUpdateViewModel_Factory(appProvider, analyticsProvider);
  }

  public static ForceUpdateViewModel newInstance(Application app, Analytics analytics) {
    return new ForceUpdateViewModel(app, analytics);
  }
}
