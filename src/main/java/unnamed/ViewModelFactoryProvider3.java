/*
 * Provider that builds a new MonopolyPrizeViewModel on each get(), taking one value from each of
 * its five wrapped providers.
 */
package unnamed;

import android.app.Application;

public final class ViewModelFactoryProvider3 implements javax.inject.Provider {
  public final DependencyFactory<Application> applicationProvider;
  /**
   * Supplies the AnalyticsTracker, taken from the last constructor argument.
   */
  public final DependencyFactory<AnalyticsTracker> dispatcherProvider;
  /**
   * Supplies ContentHolder2, taken from the SettingsModule argument.
   */
  public final DependencyFactory<ContentHolder2> preferencesProvider;
  /**
   * Supplies ScreenDependencies from the screen-dependencies provider.
   */
  public final DependencyFactory<ScreenDependencies> repositoryProvider;
  /**
   * Supplies the PrizeDataSource, taken from the network-service provider argument.
   */
  public final DependencyFactory<PrizeDataSource> settingsProvider;

  public ViewModelFactoryProvider3(dagger.internal.InstanceFactory applicationHolder, NetworkServiceProvider networkServiceProvider, ScreenDependenciesProvider screenDependenciesProvider, SettingsModule settingsModule, javax.inject.Provider analyticsTrackerProvider) {
    this.applicationProvider = applicationHolder;
    this.settingsProvider = networkServiceProvider;
    this.repositoryProvider = screenDependenciesProvider;
    this.preferencesProvider = settingsModule;
    this.dispatcherProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in the order of the view model's constructor parameters: application,
    // prize source, screen dependencies, content holder, tracker.
    Application application = this.applicationProvider.get();
    PrizeDataSource prizeDataSource = this.settingsProvider.get();
    ScreenDependencies screenDependencies = this.repositoryProvider.get();
    ContentHolder2 contentHolder2 = this.preferencesProvider.get();
    AnalyticsTracker analyticsTracker = this.dispatcherProvider.get();
    return new MonopolyPrizeViewModel(application, prizeDataSource, screenDependencies, contentHolder2, analyticsTracker);
  }
}
