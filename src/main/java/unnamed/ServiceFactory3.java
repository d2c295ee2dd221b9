package unnamed;

import android.app.Application;

public final class ServiceFactory3 implements Provider6 {
  public final Provider3<Application> applicationProvider;
  public final Provider3<AnalyticsTracker> analyticsProvider;
  public final ViewStateHolderProvider viewStateProvider;
  public final Provider3<ContentHolder2> contentProvider;

  /**
   * The settings module also serves as the content provider.
   */
  public ServiceFactory3(ApplicationHolder applicationHolder, ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider, ViewStateHolderProvider viewStateHolderProvider, SettingsModule settingsModule) {
    this.applicationProvider = applicationHolder;
    this.analyticsProvider = analyticsTrackerProvider;
    this.viewStateProvider = viewStateHolderProvider;
    this.contentProvider = settingsModule;
  }

  @Override
  public final Object get() {
    // Builds a new ContentController per call; the cast throws if the view state holder is not a
    // ViewStateHolder3.
    return new ContentController(this.applicationProvider.get(), this.analyticsProvider.get(), (ViewStateHolder3) this.viewStateProvider.get(), this.contentProvider.get());
  }
}
