/*
 * Injection provider that builds a new bonus info source on each get, using a tracker fetched each
 * time from the tracker provider.
 */
package unnamed;

public final class SessionProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public SessionProvider2(javax.inject.Provider analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker tracker = this.analyticsTrackerProvider.get();
        return new BonusInfoSource(tracker);
    }
}
