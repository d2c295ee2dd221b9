/*
 * Dependency-injection provider that builds a new ConfigurationHolder on every get call, using the
 * current flag storage and analytics tracker from its two upstream providers.
 */
package unnamed;

public final class ClientDataProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FlagStorage> flagStorageProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ClientDataProviderFactory(FlagStorageProvider flagStorageProvider, javax.inject.Provider analyticsTrackerProvider) {
        this.flagStorageProvider = flagStorageProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationHolder(this.flagStorageProvider.get(), this.analyticsTrackerProvider.get());
    }
}
