package unnamed;

/**
 * Each get builds a new ConfigurationHolder, asking both providers again at that moment.
 */
public final class ClientDataProviderFactory implements Provider6 {
    public final Provider3<FlagStorage> flagStorageProvider;
    public final Provider3<AnalyticsTracker> analyticsTrackerProvider;

    public ClientDataProviderFactory(FlagStorageProvider flagStorageProvider, ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.flagStorageProvider = flagStorageProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationHolder(this.flagStorageProvider.get(), this.analyticsTrackerProvider.get());
    }
}
