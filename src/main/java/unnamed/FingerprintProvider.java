package unnamed;

import javax.inject.Provider;

import android.app.Application;

/**
 * Dagger-style provider that builds a MonopolyAboutPrizesViewModel from the application, a config
 * store, analytics and an analytics tracker. Each get() pulls every dependency from its provider
 * again, so a new view model is built on each call.
 */
public final class FingerprintProvider implements Provider4 {
    public final Provider<Application> app;
    /**
     * Kept as the concrete factory type, so each get() also builds a new ConfigStore.
     */
    public final ConfigStoreFactory settingsProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<AnalyticsTracker> trackerProvider;

    public FingerprintProvider(ApplicationModule app, ConfigStoreFactory settingsProvider, SettingsModule analyticsProvider, AppComponents.FeatureComponent trackerProvider) {
        this.app = app;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        Application application = this.app.get();
        // The cast is needed because ConfigStoreFactory.get() returns Object.
        ConfigStore configStore = (ConfigStore) this.settingsProvider.get();
        Analytics analytics = this.analyticsProvider.get();
        AnalyticsTracker analyticsTracker = this.trackerProvider.get();

        return new MonopolyAboutPrizesViewModel(application, configStore, analytics, analyticsTracker);
    }
}
