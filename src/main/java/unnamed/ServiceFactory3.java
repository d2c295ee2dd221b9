/*
 * Provider that creates a new ContentController on every get. It draws the application, an
 * analytics tracker, a view-state holder and a content holder from four injected sources.
 */
package unnamed;

import android.app.Application;

public final class ServiceFactory3 implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  public final ViewStateHolderProvider viewStateProvider;
  public final javax.inject.Provider<ContentHolder2> contentProvider;

  public ServiceFactory3(dagger.internal.InstanceFactory applicationHolder, javax.inject.Provider analyticsTrackerProvider, ViewStateHolderProvider viewStateHolderProvider, SettingsModule settingsModule) {
    this.applicationProvider = applicationHolder;
    this.analyticsProvider = analyticsTrackerProvider;
    this.viewStateProvider = viewStateHolderProvider;
    // The settings module is held as the source of ContentHolder2 values.
    this.contentProvider = settingsModule;
  }

  @Override
  public final Object get() {
    // Arguments are fetched left to right: application, tracker, view state, then content. The
    // view-state result is cast to ViewStateHolder3.
    return new ContentController(this.applicationProvider.get(), this.analyticsProvider.get(), (ViewStateHolder3) this.viewStateProvider.get(), this.contentProvider.get());
  }
}
