/*
 * Builds a new SPayRepository on each get by pulling one value from each of eight injected
 * providers. Six of the values are null-checked with getClass before construction, so a missing
 * one fails there; geo and clock are passed on without a check.
 */
package unnamed;

public final class ProviderFactory26 implements Provider4 {
    public final BaseProvider storage;
    public final BaseProvider configProvider;
    public final BaseProvider schedulerProvider;
    public final BaseProvider cacheProvider;
    public final BaseProvider analyticsProvider;
    public final BaseProvider sessionProvider;
    public final GeoProvider geoProvider;
    public final DependencyFactory clockProvider;

    public ProviderFactory26(BaseProvider storage, BaseProvider configProvider, BaseProvider schedulerProvider, BaseProvider cacheProvider, BaseProvider analyticsProvider, BaseProvider sessionProvider, GeoProvider geoProvider, DependencyFactory clockProvider) {
        this.storage = storage;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.geoProvider = geoProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to its expected type, so a provider that returns another type throws
        // ClassCastException here.
        ScreenState3 storage = (ScreenState3)this.storage.get();
        Config config = (Config)this.configProvider.get();
        TaskScheduler scheduler = (TaskScheduler)this.schedulerProvider.get();
        CacheStore cacheStore = (CacheStore)this.cacheProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.analyticsProvider.get();
        SPayTokenProvider sPayTokenProvider = (SPayTokenProvider)this.sessionProvider.get();
        Geo geo = (Geo)this.geoProvider.get();
        AppClock clock = (AppClock)this.clockProvider.get();
        storage.getClass();
        config.getClass();
        scheduler.getClass();
        cacheStore.getClass();
        analyticsTracker.getClass();
        sPayTokenProvider.getClass();
        return new SPayRepository(storage, config, scheduler, cacheStore, analyticsTracker, sPayTokenProvider, geo, clock);
    }
}
