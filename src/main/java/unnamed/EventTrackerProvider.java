/*
 * Provider that builds a new OffersViewModel2 on every get. It uses a BannerDataFactory from
 * trackerProvider and an AnalyticsTracker from sessionProvider, both fetched fresh each time.
 */
package unnamed;

public final class EventTrackerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<BannerDataFactory> trackerProvider;
    public final javax.inject.Provider<AnalyticsTracker> sessionProvider;

    public EventTrackerProvider(ProfileDependencyProvider trackerSource,
                                CoreComponent.AnalyticsTrackerProvider sessionSource) {
        trackerProvider = trackerSource;
        sessionProvider = sessionSource;
    }

    @Override
    public final Object get() {
        BannerDataFactory factory = (BannerDataFactory)trackerProvider.get();
        // Each value is cast; a provider yielding another type throws ClassCastException here.
        AnalyticsTracker sessionProcessor = (AnalyticsTracker)sessionProvider.get();

        return new OffersViewModel2(factory, sessionProcessor);
    }
}
